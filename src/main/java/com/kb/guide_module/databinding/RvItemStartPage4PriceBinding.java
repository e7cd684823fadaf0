/*
 * Binds the rv_item_start_page4_price layout, a RelativeLayout root holding grfxjc_layout1 as a
 * TopMovingImageControl, the price_content_layout container, price and unit texts, a
 * tvRecommendTag ShapeTextView and a top message text. The IDs match RvItemStartPage3PriceBinding
 * except that djs_layout and tvBottomMsg are replaced by grfxjc_layout1 and tvRecommendTag. Both
 * inflate overloads end in bind, which builds the object only after all six lookups succeed.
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
import com.dalbelia.basemodule.widget.TopMovingImageControl;

public final class RvItemStartPage4PriceBinding implements ViewBinding {
  /**
   * The item root, cast to RelativeLayout in bind; any other root type throws ClassCastException
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same TopMovingImageControl type and grfxjc_layout1 ID as in
   * FragmentPayPointGuideVipBinding.
   */
  @NonNull
  public final TopMovingImageControl grfxjcLayout1;

  @NonNull
  public final LinearLayout priceContentLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  /**
   * A ShapeTextView, so a plain TextView under tvRecommendTag fails the typed assignment in bind.
   */
  @NonNull
  public final ShapeTextView tvRecommendTag;

  @NonNull
  public final TextView tvTopMsg;

  private RvItemStartPage4PriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TopMovingImageControl grfxjcLayout1, @NonNull LinearLayout priceContentLayout,
      @NonNull TextView priceTv, @NonNull TextView priceUnitTv,
      @NonNull ShapeTextView tvRecommendTag, @NonNull TextView tvTopMsg) {
    this.rootView = rootView;
    this.grfxjcLayout1 = grfxjcLayout1;
    this.priceContentLayout = priceContentLayout;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.tvRecommendTag = tvRecommendTag;
    this.tvTopMsg = tvTopMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemStartPage4PriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemStartPage4PriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.rv_item_start_page4_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemStartPage4PriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order; the first null result stops the chain.
      id = R.id.grfxjc_layout1;
      TopMovingImageControl grfxjcLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (grfxjcLayout1 == null) {
        break missingId;
      }

      id = R.id.price_content_layout;
      LinearLayout priceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceContentLayout == null) {
        break missingId;
      }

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

      // Example: a layout lacking tvRecommendTag but having tvTopMsg still fails here, and the
      // message names tvRecommendTag.
      id = R.id.tvRecommendTag;
      ShapeTextView tvRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      // Reached only when every child was found.
      return new RvItemStartPage4PriceBinding((RelativeLayout) rootView, grfxjcLayout1,
          priceContentLayout, priceTv, priceUnitTv, tvRecommendTag, tvTopMsg);
    }
    // Converts the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
