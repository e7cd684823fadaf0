/*
 * Binds five child views of the custom_vip_coupon_view layout to typed fields. inflate adds the
 * layout's views straight into the given parent and binds against that parent, so getRoot returns
 * the parent the caller supplied rather than a root of the layout's own. bind finds dividerLine,
 * tvPrice, tvReceiveBtn, tvSubDes and tvSubTitle in that order and throws naming the first absent
 * one.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.baselibrary2.widget.DividerView;
import com.kb.vip_center.R;

public final class CustomVipCouponViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind, which after inflate is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DividerView dividerLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvReceiveBtn;

  @NonNull
  public final ShapeTextView tvSubDes;

  @NonNull
  public final TextView tvSubTitle;

  private CustomVipCouponViewBinding(@NonNull View rootView, @NonNull DividerView dividerLine,
      @NonNull TextView tvPrice, @NonNull ShapeTextView tvReceiveBtn,
      @NonNull ShapeTextView tvSubDes, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.tvPrice = tvPrice;
    this.tvReceiveBtn = tvReceiveBtn;
    this.tvSubDes = tvSubDes;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking variant exists, since the views need a container to be added to.
   */
  @NonNull
  public static CustomVipCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, before inflating,
    // with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent itself, so no separate root object is created.
    inflater.inflate(R.layout.custom_vip_coupon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomVipCouponViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dividerLine;
      DividerView dividerLine = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReceiveBtn;
      ShapeTextView tvReceiveBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveBtn == null) {
        break missingId;
      }

      id = R.id.tvSubDes;
      ShapeTextView tvSubDes = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDes == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any view containing these children can be bound.
      return new CustomVipCouponViewBinding(rootView, dividerLine, tvPrice, tvReceiveBtn, tvSubDes,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
