/*
 * Binds the rv_item_start_page3_price layout, a RelativeLayout root with the djs_layout and
 * price_content_layout containers, price and unit texts, a bottom message ShapeTextView and a top
 * message text. inflate leads to bind, which looks up the six children in a fixed order. bind
 * constructs the binding only if none are missing. It shares price_content_layout, price_tv,
 * price_unit_tv and tvTopMsg with RvItemStartPage4PriceBinding.
 */
package com.kb.guide_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.guide_module.R;

public final class RvItemStartPage3PriceBinding implements ViewBinding {
  /**
   * The item root; bind casts it to RelativeLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout djsLayout;

  @NonNull
  public final LinearLayout priceContentLayout;

  /**
   * Found under price_tv, which may sit inside price_content_layout or elsewhere;
   * findChildViewById matches any descendant of the root's children.
   */
  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final ShapeTextView tvBottomMsg;

  @NonNull
  public final TextView tvTopMsg;

  private RvItemStartPage3PriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout djsLayout, @NonNull LinearLayout priceContentLayout,
      @NonNull TextView priceTv, @NonNull TextView priceUnitTv,
      @NonNull ShapeTextView tvBottomMsg, @NonNull TextView tvTopMsg) {
    this.rootView = rootView;
    this.djsLayout = djsLayout;
    this.priceContentLayout = priceContentLayout;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.tvBottomMsg = tvBottomMsg;
    this.tvTopMsg = tvTopMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemStartPage3PriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemStartPage3PriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.rv_item_start_page3_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemStartPage3PriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // djs_layout is checked first, so if both it and price_tv are missing, the message names
      // djs_layout.
      id = R.id.djs_layout;
      LinearLayout djsLayout = ViewBindings.findChildViewById(rootView, id);
      if (djsLayout == null) {
        break missingId;
      }

      id = R.id.price_content_layout;
      LinearLayout priceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceContentLayout == null) {
        break missingId;
      }

      // Example: if only price_tv is absent, the two lookups above succeed, this one returns null,
      // and the throw reports an ID ending in id/price_tv.
      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.tvBottomMsg;
      ShapeTextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      // Reached only when all six children were found; the argument order matches the private
      // constructor.
      return new RvItemStartPage3PriceBinding((RelativeLayout) rootView, djsLayout, priceContentLayout,
          priceTv, priceUnitTv, tvBottomMsg, tvTopMsg);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
