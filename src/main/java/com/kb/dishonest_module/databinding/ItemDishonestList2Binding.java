/*
 * Binds the item_dishonest_list_2 layout, whose root is a ShapeLinearLayout holding the tv_title
 * text view. inflate builds the tree and passes the root to bind, which casts the root, finds the
 * title and hands both to the private constructor.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.dishonest_module.R;

public final class ItemDishonestList2Binding implements ViewBinding {
    /**
     * Backs getRoot and is the same object as the public rootView field.
     */
    @NonNull
    private final ShapeLinearLayout rootLayout;

    /**
     * Public alias of the root, so callers can reach it as a field as well as through getRoot.
     */
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemDishonestList2Binding(@NonNull ShapeLinearLayout rootLayout,
            @NonNull ShapeLinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDishonestList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDishonestList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dishonest_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDishonestList2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any id check, so a root of the wrong type throws
            // ClassCastException even when tv_title is present.
            ShapeLinearLayout rootLayout = (ShapeLinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice because both root fields refer to the one layout root.
            return new ItemDishonestList2Binding(rootLayout, rootLayout, tvTitle);
        }
        // Reached only when tv_title was not found. Its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
