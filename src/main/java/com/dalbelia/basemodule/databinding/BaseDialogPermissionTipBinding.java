/*
 * Binds the base_dialog_permission_tip layout, a RelativeLayout root with one required child, the
 * LinearLayoutCompat llPermissionTip. Both inflate overloads inflate that layout and pass the root
 * to bind, which is also usable on a root inflated elsewhere. A binding is returned only when the
 * child is found; otherwise bind throws with the missing id's resource name.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbelia.basemodule.R;

public final class BaseDialogPermissionTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat llPermissionTip;

    private BaseDialogPermissionTipBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat llPermissionTip) {
        this.rootView = rootView;
        this.llPermissionTip = llPermissionTip;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params; with
        // attachToParent true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.base_dialog_permission_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogPermissionTipBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.llPermissionTip;
            LinearLayoutCompat llPermissionTip = ViewBindings.findChildViewById(rootView, id);
            if (llPermissionTip == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new BaseDialogPermissionTipBinding((RelativeLayout) rootView, llPermissionTip);
        }
        // Only reached through the break, with id still set to llPermissionTip's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
