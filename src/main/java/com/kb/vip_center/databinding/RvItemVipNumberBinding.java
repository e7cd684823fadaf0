/*
 * Binds the rv_item_vip_number row to typed fields under a ConstraintLayout root: a
 * LinearLayoutCompat, a ShadowLayout, two AppCompatTextView fields and a ShapeTextView. The names
 * tvTag and llPriceRoot also appear in RvItemPayPointVipNumberBinding with different view types,
 * so the two bindings are not interchangeable. Either inflate overload passes the tree to bind,
 * which resolves the five children by id and throws a NullPointerException naming the first one
 * absent.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.vip_center.R;
import com.lihang.ShadowLayout;

public final class RvItemVipNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPriceRoot;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final AppCompatTextView tvCurPrice;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTopMsg;

  private RvItemVipNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPriceRoot, @NonNull ShadowLayout sl,
      @NonNull AppCompatTextView tvCurPrice, @NonNull ShapeTextView tvTag,
      @NonNull AppCompatTextView tvTopMsg) {
    this.rootView = rootView;
    this.llPriceRoot = llPriceRoot;
    this.sl = sl;
    this.tvCurPrice = tvCurPrice;
    this.tvTag = tvTag;
    this.tvTopMsg = tvTopMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemVipNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVipNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only informs layout params, since the inflater is told not to
    // attach. addView handles attaching.
    View root = inflater.inflate(R.layout.rv_item_vip_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVipNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups go in field order and break out at the first null with id left on that view. If
    // llPriceRoot is found but the id sl is not, the message reports sl and the three text views
    // are not searched.
    missingId: {
      id = R.id.llPriceRoot;
      LinearLayoutCompat llPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRoot == null) {
        break missingId;
      }

      id = R.id.sl;
      ShadowLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tvCurPrice;
      AppCompatTextView tvCurPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      AppCompatTextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. A root other than ConstraintLayout
      // fails this cast.
      return new RvItemVipNumberBinding((ConstraintLayout) rootView, llPriceRoot, sl, tvCurPrice,
          tvTag, tvTopMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
