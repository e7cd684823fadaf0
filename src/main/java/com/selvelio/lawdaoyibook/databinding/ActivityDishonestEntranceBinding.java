/*
 * Gives typed access to the twenty-one required child views of the activity_dishonest_entrance
 * layout, whose root is a RelativeLayout. inflate builds the tree without attaching, adds it to a
 * parent only when asked, and passes the root to bind. bind resolves the ids in a fixed order and
 * stops at the first absent one, throwing with that id's resource name. Otherwise it passes all
 * the views to the private constructor, which stores each in a final field. Nothing here links the
 * views to one another; any pairing, such as an input field with a clear button, is left to the
 * caller.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

public final class ActivityDishonestEntranceBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barTitleView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ShapeLinearLayout clInputIdentity;

  @NonNull
  public final ShapeLinearLayout clPersonInputName;

  /**
   * The three EditText fields and the three clear-button ImageViews are independent references.
   * Nothing in this holder ties a numbered clear button to a particular field.
   */
  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClearEtBtn1;

  @NonNull
  public final ImageView ivClearEtBtn2;

  @NonNull
  public final ImageView ivClearEtBtn3;

  @NonNull
  public final ImageView ivLsjl;

  @NonNull
  public final ImageView ivTopLogo;

  /**
   * This view is required like every other id. A layout that omits it makes bind throw, even if
   * nothing else uses it.
   */
  @NonNull
  public final View statusbarutilTranslucentView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeTextView tvQueryBtn;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final ShapeLinearLayout yangbengLayout;

  /**
   * Arguments are matched by position only. Three EditTexts, five ImageViews, six plain TextViews
   * and three ShapeLinearLayouts share types, so reordering them at the call in bind would compile
   * but leave fields holding the wrong views.
   */
  private ActivityDishonestEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barTitleView, @NonNull AppCompatCheckBox cb,
      @NonNull ShapeLinearLayout clInputIdentity, @NonNull ShapeLinearLayout clPersonInputName,
      @NonNull EditText etCompany, @NonNull EditText etIdentity, @NonNull EditText etName,
      @NonNull ImageView ivClearEtBtn1, @NonNull ImageView ivClearEtBtn2,
      @NonNull ImageView ivClearEtBtn3, @NonNull ImageView ivLsjl, @NonNull ImageView ivTopLogo,
      @NonNull View statusbarutilTranslucentView, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAgreement, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull ShapeTextView tvQueryBtn, @NonNull TextView tvTxt1,
      @NonNull ShapeLinearLayout yangbengLayout) {
    this.rootView = rootView;
    this.barTitleView = barTitleView;
    this.cb = cb;
    this.clInputIdentity = clInputIdentity;
    this.clPersonInputName = clPersonInputName;
    this.etCompany = etCompany;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.ivClearEtBtn1 = ivClearEtBtn1;
    this.ivClearEtBtn2 = ivClearEtBtn2;
    this.ivClearEtBtn3 = ivClearEtBtn3;
    this.ivLsjl = ivLsjl;
    this.ivTopLogo = ivTopLogo;
    this.statusbarutilTranslucentView = statusbarutilTranslucentView;
    this.titleBarView = titleBarView;
    this.tvAgreement = tvAgreement;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvQueryBtn = tvQueryBtn;
    this.tvTxt1 = tvTxt1;
    this.yangbengLayout = yangbengLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishonestEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishonestEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's RelativeLayout root and not
    // the parent. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_dishonest_entrance, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, because addView is
      // called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishonestEntranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bar_title_view;
      // Lookups search the descendants of rootView's children, at any depth, but never rootView
      // itself. If rootView is not a ViewGroup, this first lookup returns null and bar_title_view
      // is reported.
      LinearLayout barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.clInputIdentity;
      ShapeLinearLayout clInputIdentity = ViewBindings.findChildViewById(rootView, id);
      if (clInputIdentity == null) {
        break missingId;
      }

      id = R.id.clPersonInputName;
      ShapeLinearLayout clPersonInputName = ViewBindings.findChildViewById(rootView, id);
      if (clPersonInputName == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etIdentity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The three clear buttons are checked in numeric order. If buttons 2 and 3 are both absent,
      // only iv_clear_et_btn_2 appears in the error.
      id = R.id.iv_clear_et_btn_1;
      ImageView ivClearEtBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEtBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_clear_et_btn_2;
      ImageView ivClearEtBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEtBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_clear_et_btn_3;
      ImageView ivClearEtBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEtBtn3 == null) {
        break missingId;
      }

      id = R.id.iv_lsjl;
      ImageView ivLsjl = ViewBindings.findChildViewById(rootView, id);
      if (ivLsjl == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.statusbarutil_translucent_view;
      View statusbarutilTranslucentView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarutilTranslucentView == null) {
        break missingId;
      }

      // Each lookup casts to the variable's declared type. A view under this id of another class
      // throws ClassCastException here instead of taking the missing-view path.
      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvQueryBtn;
      ShapeTextView tvQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryBtn == null) {
        break missingId;
      }

      id = R.id.tv_txt_1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.yangbeng_layout;
      ShapeLinearLayout yangbengLayout = ViewBindings.findChildViewById(rootView, id);
      if (yangbengLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root must be a RelativeLayout, or
      // the cast throws.
      return new ActivityDishonestEntranceBinding((RelativeLayout) rootView, barTitleView, cb,
          clInputIdentity, clPersonInputName, etCompany, etIdentity, etName, ivClearEtBtn1,
          ivClearEtBtn2, ivClearEtBtn3, ivLsjl, ivTopLogo, statusbarutilTranslucentView,
          titleBarView, tvAgreement, tvIdentity, tvName, tvNumber, tvQueryBtn, tvTxt1,
          yangbengLayout);
    }
    // id holds the value set just before the failing check, so the message names exactly one id:
    // the earliest missing one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
