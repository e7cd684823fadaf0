/* Missing from the first commit; the view binding of custom_icon_name_des_view.xml, written from its callers
 * (IconNameDesView). The layout's root is a <merge>: its views become children of the custom view,
 * which inflates the layout into itself and is the binding's root. */
package com.kb.baselibrary2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.baselibrary2.R;

public final class CustomIconNameDesViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivFunIcon;

    @NonNull
    public final TextView tvFunDes;

    @NonNull
    public final TextView tvFunName;

    private CustomIconNameDesViewBinding(
            @NonNull View rootView,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivFunIcon,
            @NonNull TextView tvFunDes,
            @NonNull TextView tvFunName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivFunIcon = ivFunIcon;
        this.tvFunDes = tvFunDes;
        this.tvFunName = tvFunName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Finds the views below rootView; throws naming the first id that is missing. */
    @NonNull
    public static CustomIconNameDesViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivFunIcon;
            ImageView ivFunIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunIcon == null) {
                break missingId;
            }

            id = R.id.tvFunDes;
            TextView tvFunDes = ViewBindings.findChildViewById(rootView, id);
            if (tvFunDes == null) {
                break missingId;
            }

            id = R.id.tvFunName;
            TextView tvFunName = ViewBindings.findChildViewById(rootView, id);
            if (tvFunName == null) {
                break missingId;
            }

            return new CustomIconNameDesViewBinding(
                    rootView,
                    ivArrow,
                    ivFunIcon,
                    tvFunDes,
                    tvFunName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
