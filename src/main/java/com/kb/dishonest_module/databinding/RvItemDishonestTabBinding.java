/*
 * Binds the rv_item_dishonest_tab layout: a LinearLayoutCompat root holding a tab label, tvTab,
 * and a ShapeView, viewIndicator. inflate builds the tree and calls bind, which finds both views
 * in that order, casts the root and passes them to the private constructor.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.kb.dishonest_module.R;

public final class RvItemDishonestTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvTab;

    /**
     * Non-null like every field, because bind returns only after both views were found.
     */
    @NonNull
    public final ShapeView viewIndicator;

    private RvItemDishonestTabBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvTab,
            @NonNull ShapeView viewIndicator) {
        this.rootView = rootView;
        this.tvTab = tvTab;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemDishonestTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemDishonestTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_dishonest_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tvTab is checked first, so if both views are missing the exception names tvTab's id.
     */
    @NonNull
    public static RvItemDishonestTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            id = R.id.viewIndicator;
            ShapeView viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is some other view type. It is
            // reached only after both lookups succeed.
            return new RvItemDishonestTabBinding((LinearLayoutCompat) rootView, tvTab,
                    viewIndicator);
        }
        // Resolves the int id to a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
