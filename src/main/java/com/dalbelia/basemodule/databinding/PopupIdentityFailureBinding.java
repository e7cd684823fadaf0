/*
 * Binds the popup_identity_failure layout, a ShapeLinearLayout root with one required
 * ShapeTextView, bt_think, exposed as btThink. Both inflate overloads inflate the layout and hand
 * the root to bind, which can also take a root inflated elsewhere. bind returns a binding only if
 * bt_think is found and throws a NullPointerException with its resource name if not.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalbelia.basemodule.R;

public final class PopupIdentityFailureBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView btThink;

    private PopupIdentityFailureBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView btThink) {
        this.rootView = rootView;
        this.btThink = btThink;
    }

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupIdentityFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupIdentityFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; adding is done below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_identity_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupIdentityFailureBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.bt_think;
            ShapeTextView btThink = ViewBindings.findChildViewById(rootView, id);
            if (btThink == null) {
                break missingId;
            }

            // Cast throws ClassCastException if the root is not a ShapeLinearLayout.
            return new PopupIdentityFailureBinding((ShapeLinearLayout) rootView, btThink);
        }
        // Only reached through the break, with id still holding bt_think's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
