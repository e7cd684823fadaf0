/*
 * Binds the rv_item_peripheral_risk_other layout: a ShapeLinearLayout root with a content_recycler
 * list, a more_tv text view and a title text view. inflate creates the tree and passes the root to
 * bind, which finds the three views in that order, casts the root and hands them to the private
 * constructor. The first missing id ends the lookups and is named in the thrown exception.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.dishonest_module.R;

public final class RvItemPeripheralRiskOtherBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Found under content_recycler. The binding supplies only the list view, nothing about its
     * adapter.
     */
    @NonNull
    public final RecyclerView contentRecycler;

    @NonNull
    public final TextView moreTv;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances exist only through bind and no field is ever null.
     */
    private RvItemPeripheralRiskOtherBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull RecyclerView contentRecycler, @NonNull TextView moreTv,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.contentRecycler = contentRecycler;
        this.moreTv = moreTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemPeripheralRiskOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since a true flag calls addView on it.
     */
    @NonNull
    public static RvItemPeripheralRiskOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_peripheral_risk_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemPeripheralRiskOtherBinding bind(@NonNull View rootView) {
        // Holds the last id tried. For example, with content_recycler present and more_tv absent,
        // it holds more_tv's id when the block is left.
        int id;
        missingId: {
            id = R.id.content_recycler;
            RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (contentRecycler == null) {
                break missingId;
            }

            id = R.id.more_tv;
            TextView moreTv = ViewBindings.findChildViewById(rootView, id);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RvItemPeripheralRiskOtherBinding((ShapeLinearLayout) rootView, contentRecycler,
                    moreTv, title);
        }
        // Turns that id into its resource name and throws with it appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
