/*
 * Binds the three children of the custom_vip_lock_view_layout layout (tvVipLockBtn, viewBg and
 * viewTouchEventInterception) to typed fields. inflate adds the layout's views directly into the
 * given parent and binds against that parent, which getRoot then returns. bind throws naming the
 * first of the three ids it cannot find.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.kb.vip_center.R;

public final class CustomVipLockViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvVipLockBtn;

  @NonNull
  public final ShapeView viewBg;

  @NonNull
  public final View viewTouchEventInterception;

  private CustomVipLockViewLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvVipLockBtn, @NonNull ShapeView viewBg,
      @NonNull View viewTouchEventInterception) {
    this.rootView = rootView;
    this.tvVipLockBtn = tvVipLockBtn;
    this.viewBg = viewBg;
    this.viewTouchEventInterception = viewTouchEventInterception;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVipLockViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull does not stop a null at run time; the exception message
    // is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent immediately; the layout is never inflated on its own, so the binding has
    // no separate root.
    inflater.inflate(R.layout.custom_vip_lock_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomVipLockViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_vip_lock_btn;
      AppCompatTextView tvVipLockBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipLockBtn == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ShapeView viewBg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTouchEventInterception;
      // No cast is needed because the field is declared as plain View, so a view of any type with
      // this id is accepted.
      View viewTouchEventInterception = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchEventInterception == null) {
        break missingId;
      }

      return new CustomVipLockViewLayoutBinding(rootView, tvVipLockBtn, viewBg,
          viewTouchEventInterception);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
