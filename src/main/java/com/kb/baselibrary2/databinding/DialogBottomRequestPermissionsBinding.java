/*
 * Wraps the dialog_bottom_request_permissions layout in typed view references. The inflate methods
 * build the view tree and hand its root to bind. bind finds six child views by ID and stores them,
 * with the root, in an immutable holder whose fields callers read directly. If any of those IDs is
 * absent, bind throws NullPointerException naming it, and a root that is not a ShapeLinearLayout
 * fails the cast with ClassCastException.
 */
package com.kb.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.baselibrary2.R;

public final class DialogBottomRequestPermissionsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAppLogo;

  @NonNull
  public final ImageView ivPermissionImg;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Only bind calls this, once every lookup is non-null, so no field of a finished binding holds
   * null.
   */
  private DialogBottomRequestPermissionsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeableImageView ivAppLogo, @NonNull ImageView ivPermissionImg,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvConfirmBtn,
      @NonNull TextView tvPermissionDescription, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivPermissionImg = ivPermissionImg;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs. parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_bottom_request_permissions, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRequestPermissionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor, with id still set to the
    // ID just searched. Lookups run in the order written, so when several views are absent the
    // first one is named: ivAppLogo before ivPermissionImg, and so on.
    missingId: {
      id = R.id.ivAppLogo;
      ShapeableImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivPermissionImg;
      ImageView ivPermissionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionImg == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription;
      TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      return new DialogBottomRequestPermissionsBinding((ShapeLinearLayout) rootView, ivAppLogo,
          ivPermissionImg, tvCancelBtn, tvConfirmBtn, tvPermissionDescription, tvPermissionTitle);
    }
    // getResourceName gives the full resource name, so a layout without tvConfirmBtn produces a
    // message ending in id/tvConfirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
