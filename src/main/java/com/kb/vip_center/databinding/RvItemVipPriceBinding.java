/*
 * Binds the rv_item_vip_price layout to typed view fields, either by inflating it or by wrapping a
 * root that is already inflated. Both inflate overloads lead into bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when all six are found. The
 * first one that is absent aborts with an exception naming its resource. The fields are final and
 * set once in the private constructor, so instances come only from these static factories.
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

/**
 * Holds direct references to the item's root FrameLayout and its six children with IDs, so adapter
 * code can set price, unit and tag text without repeating lookups.
 */
public final class RvItemVipPriceBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root it is passed to FrameLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TopMovingImageControl grfxjcLayout1;

    @NonNull
    public final LinearLayoutCompat llPriceRoot;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final ShapeTextView tvRecommendTag;

    @NonNull
    public final AppCompatTextView tvTopMsg;

    @NonNull
    public final TextView tvUnit;

    private RvItemVipPriceBinding(@NonNull FrameLayout rootView, @NonNull TopMovingImageControl grfxjcLayout1, @NonNull LinearLayoutCompat llPriceRoot, @NonNull AppCompatTextView tvPrice, @NonNull ShapeTextView tvRecommendTag, @NonNull AppCompatTextView tvTopMsg, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.grfxjcLayout1 = grfxjcLayout1;
        this.llPriceRoot = llPriceRoot;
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

    /**
     * Inflates with no parent and no attachment, the same as calling inflate(inflater, null,
     * false).
     */
    @NonNull
    public static RvItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done by hand below, so bind
        // receives the item root itself rather than the parent. When attachToParent is true the
        // caller must pass a non-null parent.
        View root = inflater.inflate(R.layout.rv_item_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemVipPriceBinding bind(@NonNull View rootView) {
        // id tracks the ID currently being looked up, so after a break the error message can name
        // the exact view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out past the return and goes straight to the
        // exception, so reaching the return means every view was found. Lookups run in the order
        // listed, so if both tvPrice and tvUnit are absent, the message names tvPrice.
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

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new RvItemVipPriceBinding((FrameLayout) rootView, grfxjcLayout1, llPriceRoot,
                    tvPrice, tvRecommendTag, tvTopMsg, tvUnit);
        }
        // Turns the numeric ID into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
