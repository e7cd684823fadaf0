/*
 * Binds the item_human_risk_details_list layout, a ShapeLinearLayout root containing one
 * RecyclerView, risk_item_view. inflate builds the tree and calls bind, which finds that list,
 * casts the root and builds the binding. The constructor is private, so bind is the only way to
 * obtain an instance.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.dishonest_module.R;

public final class ItemHumanRiskDetailsListBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final RecyclerView riskItemView;

    private ItemHumanRiskDetailsListBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull RecyclerView riskItemView) {
        this.rootView = rootView;
        this.riskItemView = riskItemView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHumanRiskDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The view is attached afterwards,
     * and only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ItemHumanRiskDetailsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_human_risk_details_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHumanRiskDetailsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one required view, so the failure path can only ever report
            // risk_item_view.
            id = R.id.risk_item_view;
            RecyclerView riskItemView = ViewBindings.findChildViewById(rootView, id);
            if (riskItemView == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing list is reported before a wrong
            // root type would be.
            return new ItemHumanRiskDetailsListBinding((ShapeLinearLayout) rootView, riskItemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
