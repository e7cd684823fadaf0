/*
 * Binds the six child views of the activity_wx_login layout, whose root is a ConstraintLayout, to
 * typed fields. The inflate methods inflate that layout and pass its root to bind; bind can also
 * be called directly on an already inflated tree. bind looks up the children in the order
 * checkboxView, ivBackBtn, ivLogo, llWxLoginBtn, tvMsg, tvMsgEn. It throws naming the first one
 * absent, so a returned binding always has every field set.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.vip_center.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeLinearLayout llWxLoginBtn;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgEn;

  private ActivityWxLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxView, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivLogo, @NonNull ShapeLinearLayout llWxLoginBtn,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgEn) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.ivBackBtn = ivBackBtn;
    this.ivLogo = ivLogo;
    this.llWxLoginBtn = llWxLoginBtn;
    this.tvMsg = tvMsg;
    this.tvMsgEn = tvMsgEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached nowhere, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root, not parent. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the missing view. For
    // example, with tvMsg absent, checkboxView through llWxLoginBtn are found, the block breaks at
    // tvMsg, and tvMsgEn is never checked.
    missingId: {
      id = R.id.checkboxView;
      AppCompatCheckBox checkboxView = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llWxLoginBtn;
      ShapeLinearLayout llWxLoginBtn = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWxLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgEn;
      TextView tvMsgEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree passed in does not have a
      // ConstraintLayout at its root.
      return new ActivityWxLoginBinding((ConstraintLayout) rootView, checkboxView, ivBackBtn,
          ivLogo, llWxLoginBtn, tvMsg, tvMsgEn);
    }
    // Resolves the numeric id to its resource name for the message of the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
