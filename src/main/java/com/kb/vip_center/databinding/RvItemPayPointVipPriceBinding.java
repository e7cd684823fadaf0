/*
 * Binds the rv_item_pay_point_vip_price row, rooted in a FrameLayout, to seven typed children
 * taken from the platform, AppCompat, a shape-view library and a base-module widget. Both inflate
 * overloads finish in bind, which resolves the children by id in order and throws a
 * NullPointerException with the name of the first one not found. getRoot exposes the FrameLayout.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.vip_center.R;
import com.dalbelia.basemodule.widget.TopMovingImageControl;

public final class RvItemPayPointVipPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the snake_case id grfxjc_layout1, so searching layouts for the field name will not
   * find it.
   */
  @NonNull
  public final TopMovingImageControl grfxjcLayout1;

  @NonNull
  public final LinearLayoutCompat llPriceRoot;

  /**
   * Its id is tv_bottom_msg, unlike the camel-case ids of most other children here.
   */
  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final ShapeTextView tvRecommendTag;

  @NonNull
  public final AppCompatTextView tvTopMsg;

  @NonNull
  public final TextView tvUnit;

  private RvItemPayPointVipPriceBinding(@NonNull FrameLayout rootView,
      @NonNull TopMovingImageControl grfxjcLayout1, @NonNull LinearLayoutCompat llPriceRoot,
      @NonNull TextView tvBottomMsg, @NonNull AppCompatTextView tvPrice,
      @NonNull ShapeTextView tvRecommendTag, @NonNull AppCompatTextView tvTopMsg,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.grfxjcLayout1 = grfxjcLayout1;
    this.llPriceRoot = llPriceRoot;
    this.tvBottomMsg = tvBottomMsg;
    this.tvPrice = tvPrice;
    this.tvRecommendTag = tvRecommendTag;
    this.tvTopMsg = tvTopMsg;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPayPointVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPayPointVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent serves only for layout params. Attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.rv_item_pay_point_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPayPointVipPriceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The seven lookups run in field order, and the first null jumps past the constructor call
    // with id left on that view. If everything through tvPrice resolves but tvRecommendTag does
    // not, the message names tvRecommendTag, and tvTopMsg and tvUnit stay unchecked.
    missingId: {
      id = R.id.grfxjc_layout1;
      TopMovingImageControl grfxjcLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (grfxjcLayout1 == null) {
        break missingId;
      }

      id = R.id.llPriceRoot;
      LinearLayoutCompat llPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRoot == null) {
        break missingId;
      }

      id = R.id.tv_bottom_msg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommendTag;
      ShapeTextView tvRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      AppCompatTextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every child is non-null at this point. The cast requires the layout root to be a
      // FrameLayout, or a ClassCastException follows.
      return new RvItemPayPointVipPriceBinding((FrameLayout) rootView, grfxjcLayout1, llPriceRoot,
          tvBottomMsg, tvPrice, tvRecommendTag, tvTopMsg, tvUnit);
    }
    // The numeric id becomes a package:type/entry string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
