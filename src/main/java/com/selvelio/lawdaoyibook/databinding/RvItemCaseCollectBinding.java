/*
 * Binds the rv_item_case_collect layout, rooted at a ShapeLinearLayout, to fifteen typed final
 * fields, among them a second ShapeLinearLayout, three FlexboxLayouts, an ImageView and several
 * text views. Each inflate overload creates the layout and passes its root to bind, and bind can
 * also wrap a root inflated some other way. bind checks each required id in sequence, and only
 * when every one resolves does it return a binding whose fields are all non-null.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class RvItemCaseCollectBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ShapeLinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView caseCaipanjieguo;

  /**
   * Also a ShapeLinearLayout, but found by id through ViewBindings.findChildViewById like the
   * other children, whereas rootView is the argument itself.
   */
  @NonNull
  public final ShapeLinearLayout contentView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final FlexboxLayout flexbox2;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Declared and looked up as a FlexboxLayout, whatever its name suggests.
   */
  @NonNull
  public final FlexboxLayout llCpjg;

  @NonNull
  public final TextView tvAjyzBtn;

  @NonNull
  public final TextView tvBgscBtn;

  @NonNull
  public final ShapeTextView tvCaseBuliyinsu;

  @NonNull
  public final TextView tvCaseCfac;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvCaseYzYgBg;

  @NonNull
  public final TextView tvYgscBtn;

  @NonNull
  public final TextView txtJbaq;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so the only path to an instance is through bind, after all fifteen views have been
   * found; the fields are final and set only here.
   */
  private RvItemCaseCollectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView caseCaipanjieguo, @NonNull ShapeLinearLayout contentView,
      @NonNull FlexboxLayout flexbox, @NonNull FlexboxLayout flexbox2, @NonNull ImageView ivSelect,
      @NonNull FlexboxLayout llCpjg, @NonNull TextView tvAjyzBtn, @NonNull TextView tvBgscBtn,
      @NonNull ShapeTextView tvCaseBuliyinsu, @NonNull TextView tvCaseCfac,
      @NonNull TextView tvCaseTitle, @NonNull TextView tvCaseYzYgBg, @NonNull TextView tvYgscBtn,
      @NonNull TextView txtJbaq, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.caseCaipanjieguo = caseCaipanjieguo;
    this.contentView = contentView;
    this.flexbox = flexbox;
    this.flexbox2 = flexbox2;
    this.ivSelect = ivSelect;
    this.llCpjg = llCpjg;
    this.tvAjyzBtn = tvAjyzBtn;
    this.tvBgscBtn = tvBgscBtn;
    this.tvCaseBuliyinsu = tvCaseBuliyinsu;
    this.tvCaseCfac = tvCaseCfac;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCaseYzYgBg = tvCaseYzYgBg;
    this.tvYgscBtn = tvYgscBtn;
    this.txtJbaq = txtJbaq;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root as ShapeLinearLayout instead of View, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given
   * LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static RvItemCaseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCaseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for building layout params; false makes inflate return the inflated
    // root itself, not the parent.
    View root = inflater.inflate(R.layout.rv_item_case_collect, parent, false);
    // Attaching is done manually here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCaseCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id on the first absent view. For example,
    // if case_caipanjieguo, content_view and flexbox are found but flexbox2 is not, the block
    // exits at the fourth check with id equal to R.id.flexbox2.
    missingId: {
      id = R.id.case_caipanjieguo;
      TextView caseCaipanjieguo = ViewBindings.findChildViewById(rootView, id);
      if (caseCaipanjieguo == null) {
        break missingId;
      }

      id = R.id.content_view;
      ShapeLinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.flexbox2;
      FlexboxLayout flexbox2 = ViewBindings.findChildViewById(rootView, id);
      if (flexbox2 == null) {
        break missingId;
      }

      // The resource id is iv_Select with a capital S, and the field is ivSelect; layout changes
      // must keep that exact id.
      id = R.id.iv_Select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_cpjg;
      FlexboxLayout llCpjg = ViewBindings.findChildViewById(rootView, id);
      if (llCpjg == null) {
        break missingId;
      }

      id = R.id.tv_ajyz_btn;
      TextView tvAjyzBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAjyzBtn == null) {
        break missingId;
      }

      id = R.id.tv_bgsc_btn;
      TextView tvBgscBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBgscBtn == null) {
        break missingId;
      }

      id = R.id.tv_case_buliyinsu;
      ShapeTextView tvCaseBuliyinsu = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseBuliyinsu == null) {
        break missingId;
      }

      id = R.id.tv_case_cfac;
      TextView tvCaseCfac = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCfac == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_case_yz_yg_bg;
      TextView tvCaseYzYgBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseYzYgBg == null) {
        break missingId;
      }

      id = R.id.tv_ygsc_btn;
      TextView tvYgscBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvYgscBtn == null) {
        break missingId;
      }

      id = R.id.txt_jbaq;
      TextView txtJbaq = ViewBindings.findChildViewById(rootView, id);
      if (txtJbaq == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; if the root is not a ShapeLinearLayout,
      // the cast throws ClassCastException.
      return new RvItemCaseCollectBinding((ShapeLinearLayout) rootView, caseCaipanjieguo,
          contentView, flexbox, flexbox2, ivSelect, llCpjg, tvAjyzBtn, tvBgscBtn, tvCaseBuliyinsu,
          tvCaseCfac, tvCaseTitle, tvCaseYzYgBg, tvYgscBtn, txtJbaq, viewLine2);
    }
    // Reached only via a break. getResourceName returns the package:type/entry name of id, so the
    // message for the example above ends in id/flexbox2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
