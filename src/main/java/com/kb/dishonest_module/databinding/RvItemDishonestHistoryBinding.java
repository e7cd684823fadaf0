/*
 * Binds the rv_item_dishonest_history layout: a RelativeLayout root with two image views
 * (iv_choice, ivHead), two ShapeTextView labels (tvGender, tvIdentity) and a tvName text view.
 * inflate builds the tree and passes the root to bind, which finds the five views in a fixed
 * order, casts the root and passes everything to the private constructor. Because the lookups stop
 * at the first miss, the exception names only the earliest missing id in that order.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.dishonest_module.R;

public final class RvItemDishonestHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the layout root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChoice;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ShapeTextView tvGender;

    @NonNull
    public final ShapeTextView tvIdentity;

    @NonNull
    public final TextView tvName;

    private RvItemDishonestHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivChoice, @NonNull ImageView ivHead, @NonNull ShapeTextView tvGender,
            @NonNull ShapeTextView tvIdentity, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivChoice = ivChoice;
        this.ivHead = ivHead;
        this.tvGender = tvGender;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemDishonestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params and attaches by hand, so the returned
     * binding wraps the item root, not the parent. A true attachToParent with a null parent fails
     * at addView.
     */
    @NonNull
    public static RvItemDishonestHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_dishonest_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemDishonestHistoryBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.iv_choice;
            ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
            if (ivChoice == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvGender;
            ShapeTextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvIdentity;
            ShapeTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new RvItemDishonestHistoryBinding((RelativeLayout) rootView, ivChoice, ivHead,
                    tvGender, tvIdentity, tvName);
        }
        // For example, with iv_choice present and ivHead absent, id holds ivHead's id and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
