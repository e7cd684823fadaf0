/*
 * Binds the rv_item_pay_point_vip_number row to typed fields under a RelativeLayout root: a
 * checkbox, a nested RelativeLayout llPriceRoot, two AppCompatTextView fields and an ImageView
 * stored as tvTag. Either inflate overload hands the tree to bind, which resolves the five
 * children by id in declaration order. bind throws a NullPointerException naming the first child
 * that is missing.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.vip_center.R;

public final class RvItemPayPointVipNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * This is separate from rootView: it is looked up by id inside the tree, while rootView is the
   * inflated top view passed to bind.
   */
  @NonNull
  public final RelativeLayout llPriceRoot;

  @NonNull
  public final AppCompatTextView tvCurPrice;

  @NonNull
  public final ImageView tvTag;

  @NonNull
  public final AppCompatTextView tvTopMsg;

  private RvItemPayPointVipNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull RelativeLayout llPriceRoot,
      @NonNull AppCompatTextView tvCurPrice, @NonNull ImageView tvTag,
      @NonNull AppCompatTextView tvTopMsg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llPriceRoot = llPriceRoot;
    this.tvCurPrice = tvCurPrice;
    this.tvTag = tvTag;
    this.tvTopMsg = tvTopMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPayPointVipNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPayPointVipNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the layout params here, because the inflater never attaches.
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_pay_point_vip_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPayPointVipNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and leave id on that view. With checkbox and llPriceRoot
    // found but tvCurPrice absent, the exception names tvCurPrice, and tvTag and tvTopMsg are
    // never looked up.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.llPriceRoot;
      RelativeLayout llPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRoot == null) {
        break missingId;
      }

      id = R.id.tvCurPrice;
      AppCompatTextView tvCurPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      AppCompatTextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      return new RvItemPayPointVipNumberBinding((RelativeLayout) rootView, checkbox, llPriceRoot,
          tvCurPrice, tvTag, tvTopMsg);
    }
    // getResourceName expands the id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
