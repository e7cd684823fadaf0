/*
 * Binds the rv_item_case layout, rooted at a ShapeLinearLayout, to fifteen typed final fields for
 * its text views, two image views, two FlexboxLayouts and a plain View. The inflate overloads
 * create the layout and pass its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves every child id in turn and builds the binding only if none is missing, so each
 * public field is non-null for the life of the object.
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

public final class RvItemCaseBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the same view that was passed to bind,
   * cast to ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView caseCaipanjieguo;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivVague;

  @NonNull
  public final ImageView ivVague2;

  /**
   * Declared and looked up as a FlexboxLayout, so code that uses this field must treat it as one,
   * whatever its name suggests.
   */
  @NonNull
  public final FlexboxLayout llCpjg;

  @NonNull
  public final TextView tvAjyzBtn;

  @NonNull
  public final TextView tvBgscBtn;

  /**
   * Typed as the library's ShapeTextView rather than TextView, which keeps that class's own
   * methods reachable without a cast.
   */
  @NonNull
  public final ShapeTextView tvCaseBuliyinsu;

  @NonNull
  public final TextView tvCaseCfac;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvCaseYzYgBg;

  @NonNull
  public final TextView tvCollectCaseBtn;

  @NonNull
  public final TextView tvYgscBtn;

  @NonNull
  public final TextView txtJbaq;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this private constructor, and it does so after every argument has been checked
   * against null.
   */
  private RvItemCaseBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView caseCaipanjieguo, @NonNull FlexboxLayout flexbox, @NonNull ImageView ivVague,
      @NonNull ImageView ivVague2, @NonNull FlexboxLayout llCpjg, @NonNull TextView tvAjyzBtn,
      @NonNull TextView tvBgscBtn, @NonNull ShapeTextView tvCaseBuliyinsu,
      @NonNull TextView tvCaseCfac, @NonNull TextView tvCaseTitle, @NonNull TextView tvCaseYzYgBg,
      @NonNull TextView tvCollectCaseBtn, @NonNull TextView tvYgscBtn, @NonNull TextView txtJbaq,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.caseCaipanjieguo = caseCaipanjieguo;
    this.flexbox = flexbox;
    this.ivVague = ivVague;
    this.ivVague2 = ivVague2;
    this.llCpjg = llCpjg;
    this.tvAjyzBtn = tvAjyzBtn;
    this.tvBgscBtn = tvBgscBtn;
    this.tvCaseBuliyinsu = tvCaseBuliyinsu;
    this.tvCaseCfac = tvCaseCfac;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCaseYzYgBg = tvCaseYzYgBg;
    this.tvCollectCaseBtn = tvCollectCaseBtn;
    this.tvYgscBtn = tvYgscBtn;
    this.txtJbaq = txtJbaq;
    this.viewLine2 = viewLine2;
  }

  /**
   * Narrows the return type from View to ShapeLinearLayout, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams from its
   * layout_ attributes until a caller adds it to a container.
   */
  @NonNull
  public static RvItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; false keeps inflate returning the
    // inflated root instead of the parent.
    View root = inflater.inflate(R.layout.rv_item_case, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id always holds the most recent one. For example, if
    // case_caipanjieguo is found but flexbox is missing, the break happens at the second check
    // with id equal to R.id.flexbox, and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.case_caipanjieguo;
      TextView caseCaipanjieguo = ViewBindings.findChildViewById(rootView, id);
      if (caseCaipanjieguo == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_vague;
      ImageView ivVague = ViewBindings.findChildViewById(rootView, id);
      if (ivVague == null) {
        break missingId;
      }

      id = R.id.iv_vague2;
      ImageView ivVague2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVague2 == null) {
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

      id = R.id.tv_collect_case_btn;
      TextView tvCollectCaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCaseBtn == null) {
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

      // Runs only when all fifteen lookups succeeded; a root of any type other than
      // ShapeLinearLayout fails here with ClassCastException.
      return new RvItemCaseBinding((ShapeLinearLayout) rootView, caseCaipanjieguo, flexbox, ivVague,
          ivVague2, llCpjg, tvAjyzBtn, tvBgscBtn, tvCaseBuliyinsu, tvCaseCfac, tvCaseTitle,
          tvCaseYzYgBg, tvCollectCaseBtn, tvYgscBtn, txtJbaq, viewLine2);
    }
    // Reached only after a break, with id naming the first view not found. getResourceName gives
    // its package:type/entry name, such as one ending in id/flexbox for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
