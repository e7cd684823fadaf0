/*
 * Binds the base_dialog_permission_tip_item layout, a LinearLayoutCompat root with the text views
 * tvDes and tvName. inflate inflates the layout, optionally adds it to the given parent, and hands
 * the root to bind. bind checks tvDes first and then tvName, stops at the first one missing and
 * throws a NullPointerException carrying its resource name; otherwise it returns a binding holding
 * the root and both views.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbelia.basemodule.R;

public final class BaseDialogPermissionTipItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    private BaseDialogPermissionTipItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvDes, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogPermissionTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogPermissionTipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, not by the inflater, so the parent here only
        // shapes the root's layout params; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.base_dialog_permission_tip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogPermissionTipItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Cast requires a LinearLayoutCompat root, else ClassCastException.
            return new BaseDialogPermissionTipItemBinding((LinearLayoutCompat) rootView, tvDes,
                    tvName);
        }
        // For example, if tvDes exists but tvName does not, id holds tvName's id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
