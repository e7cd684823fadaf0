/*
 * Binds the popup_login layout, whose root is a ShapeLinearLayout, to three required child views.
 * inflate builds the tree and calls bind, which finds bt_exit, checkboxView and llWxLoginBtn by ID
 * and constructs the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first ID not found.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.vip_center.R;

public final class PopupLoginBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btExit;

  @NonNull
  public final AppCompatCheckBox checkboxView;

  @NonNull
  public final ShapeLinearLayout llWxLoginBtn;

  /**
   * This is reached only from bind, after its null checks, so all three fields are non-null.
   */
  private PopupLoginBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView btExit,
      @NonNull AppCompatCheckBox checkboxView, @NonNull ShapeLinearLayout llWxLoginBtn) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.checkboxView = checkboxView;
    this.llWxLoginBtn = llWxLoginBtn;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent only supplies layout params; the flag
    // below decides attaching, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.popup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so if checkboxView is absent, the break leaves id at
    // R.id.checkboxView for the message.
    missingId: {
      // The ID is bt_exit while the field is btExit.
      id = R.id.bt_exit;
      ImageView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.checkboxView;
      AppCompatCheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.llWxLoginBtn;
      ShapeLinearLayout llWxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (llWxLoginBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new PopupLoginBinding((ShapeLinearLayout) rootView, btExit, checkboxView,
          llWxLoginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
