/*
 * Binds the base_dialog_exit layout, whose root is a RelativeLayout holding four text views:
 * tvTitle, tvMessage, tvBtnCancel and tvBtnExit. Callers either inflate through the inflate
 * overloads, which all finish in bind, or hand bind a root they inflated themselves. bind finds
 * each child by id and, if one is absent, throws a NullPointerException naming it, so every field
 * of a returned binding refers to a real view.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbelia.basemodule.R;

public final class BaseDialogExitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBtnCancel;

    @NonNull
    public final TextView tvBtnExit;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private BaseDialogExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBtnCancel,
            @NonNull TextView tvBtnExit, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnExit = tvBtnExit;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated from it; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.base_dialog_exit, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogExitBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.tvBtnCancel;
            TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnCancel == null) {
                break missingId;
            }

            id = R.id.tvBtnExit;
            TextView tvBtnExit = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnExit == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if all four lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new BaseDialogExitBinding((RelativeLayout) rootView, tvBtnCancel, tvBtnExit,
                    tvMessage, tvTitle);
        }
        // id still holds the first id that was not found, which is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
