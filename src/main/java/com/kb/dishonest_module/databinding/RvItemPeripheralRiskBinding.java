/*
 * Binds the rv_item_peripheral_risk layout: a ShapeConstraintLayout root with tvInfo and tvName
 * text views and a tvTotal ShapeTextView. inflate produces the tree and hands its root to bind,
 * which finds the three views in the order tvInfo, tvName, tvTotal and builds the binding through
 * the private constructor. Any absent id stops the lookups and raises an exception naming it.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.dishonest_module.R;

public final class RvItemPeripheralRiskBinding implements ViewBinding {
    /**
     * The ShapeConstraintLayout root returned by getRoot.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvTotal;

    private RvItemPeripheralRiskBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull ShapeTextView tvTotal) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static RvItemPeripheralRiskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so it returns the item root. Attaching, when
     * requested, happens through addView on parent.
     */
    @NonNull
    public static RvItemPeripheralRiskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_peripheral_risk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id carries the current lookup out of the labeled block. For example, if tvName is absent,
     * tvInfo passes, id becomes tvName's id and the break skips the tvTotal lookup.
     */
    @NonNull
    public static RvItemPeripheralRiskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            ShapeTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root cast happens last, after all three views were found.
            return new RvItemPeripheralRiskBinding((ShapeConstraintLayout) rootView, tvInfo, tvName,
                    tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
