/*
 * Binds the item_risk_children_list layout, a ShapeLinearLayout root with one AppCompatTextView,
 * tvCompany. inflate creates the tree and hands the root to bind. bind finds the text view, casts
 * the root and builds the binding, or throws an exception naming tvCompany's id when the view is
 * absent.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.dishonest_module.R;

public final class ItemRiskChildrenListBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Non-null once constructed, since bind returns only after finding this view.
     */
    @NonNull
    public final AppCompatTextView tvCompany;

    private ItemRiskChildrenListBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatTextView tvCompany) {
        this.rootView = rootView;
        this.tvCompany = tvCompany;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to be resolved against. Pass
     * the intended parent through the three-argument form to keep them.
     */
    @NonNull
    public static ItemRiskChildrenListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRiskChildrenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_risk_children_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRiskChildrenListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvCompany;
            AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            return new ItemRiskChildrenListBinding((ShapeLinearLayout) rootView, tvCompany);
        }
        // getResourceName turns the int id into its package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
