/*
 * Binds the views of the activity_behavior_risk layout to typed fields so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands the new root
 * to bind. Bind resolves twenty-five child views by id and passes them, with the root cast to
 * RelativeLayout, to the private constructor. Instances come only from bind, so every public field
 * holds a view found in that tree and never changes for the life of the binding. If any id is
 * absent, bind throws a NullPointerException naming that id instead of returning a partial
 * binding.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

/**
 * Implementing ViewBinding means code holding any binding can reach the inflated root through
 * getRoot without knowing this class.
 */
public final class ActivityBehaviorRiskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose declared return type is RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field gets the type that bind declares for its lookup. The lookup method is
   * generic, so a view of another class under R.id.cb fails with ClassCastException at the
   * assignment in bind, not later in a caller.
   */
  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ShapeLinearLayout clInputIdentity;

  @NonNull
  public final ShapeLinearLayout clPersonInputName;

  @NonNull
  public final ConstraintLayout clTopLogo;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  /**
   * Field names come from ids by dropping each underscore and capitalising the letter after it, so
   * R.id.iv_clear_et_btn_1 becomes ivClearEtBtn1. Ids already in camel case, such as R.id.etName,
   * keep their spelling.
   */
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
   * Typed as plain View, so callers get only View methods here without a cast of their own.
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
  public final TextView tvLogMsg;

  @NonNull
  public final TextView tvLogMsgEn;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeTextView tvQueryBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView typeView;

  @NonNull
  public final ShapeLinearLayout yangbengLayout;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged, and
   * bind passes them in the order the fields are declared.
   */
  private ActivityBehaviorRiskBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cb, @NonNull ShapeLinearLayout clInputIdentity,
      @NonNull ShapeLinearLayout clPersonInputName, @NonNull ConstraintLayout clTopLogo,
      @NonNull EditText etCompany, @NonNull EditText etIdentity, @NonNull EditText etName,
      @NonNull ImageView ivClearEtBtn1, @NonNull ImageView ivClearEtBtn2,
      @NonNull ImageView ivClearEtBtn3, @NonNull ImageView ivLsjl, @NonNull ImageView ivTopLogo,
      @NonNull View statusbarutilTranslucentView, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAgreement, @NonNull TextView tvIdentity, @NonNull TextView tvLogMsg,
      @NonNull TextView tvLogMsgEn, @NonNull AppCompatTextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull ShapeTextView tvQueryBtn,
      @NonNull AppCompatTextView tvTitle, @NonNull RecyclerView typeView,
      @NonNull ShapeLinearLayout yangbengLayout) {
    this.rootView = rootView;
    this.cb = cb;
    this.clInputIdentity = clInputIdentity;
    this.clPersonInputName = clPersonInputName;
    this.clTopLogo = clTopLogo;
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
    this.tvLogMsg = tvLogMsg;
    this.tvLogMsgEn = tvLogMsgEn;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvQueryBtn = tvQueryBtn;
    this.tvTitle = tvTitle;
    this.typeView = typeView;
    this.yangbengLayout = yangbengLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call, and the covariant type spares callers a cast to
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBehaviorRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
    // attributes. These apply only once the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBehaviorRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, and bind receives the view whose children it searches. Passing parent still
    // lets the inflater create LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.activity_behavior_risk, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBehaviorRiskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so if both etName and tvTitle
    // were missing, only etName would be reported.
    missingId: {
      id = R.id.cb;
      // ViewBindings.findChildViewById looks for the id among the views beneath rootView and
      // yields null when it is not found. That null is what triggers the break.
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

      id = R.id.clTopLogo;
      ConstraintLayout clTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (clTopLogo == null) {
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

      id = R.id.tvLogMsg;
      TextView tvLogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMsg == null) {
        break missingId;
      }

      id = R.id.tvLogMsgEn;
      TextView tvLogMsgEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMsgEn == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvQueryBtn;
      ShapeTextView tvQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_view;
      RecyclerView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.yangbeng_layout;
      ShapeLinearLayout yangbengLayout = ViewBindings.findChildViewById(rootView, id);
      if (yangbengLayout == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout. A view of another class that contains
      // every id still throws ClassCastException here.
      return new ActivityBehaviorRiskBinding((RelativeLayout) rootView, cb, clInputIdentity,
          clPersonInputName, clTopLogo, etCompany, etIdentity, etName, ivClearEtBtn1, ivClearEtBtn2,
          ivClearEtBtn3, ivLsjl, ivTopLogo, statusbarutilTranslucentView, titleBarView, tvAgreement,
          tvIdentity, tvLogMsg, tvLogMsgEn, tvMsg, tvName, tvNumber, tvQueryBtn, tvTitle, typeView,
          yangbengLayout);
    }
    // Reached only through break, so id holds the missing view's id. For R.id.cb the message
    // ends with a name of the form "package:id/cb".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind never receive a binding with a
    // null field. The message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
