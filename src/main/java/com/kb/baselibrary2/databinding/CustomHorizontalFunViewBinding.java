/* Missing from the first commit; the view binding of custom_horizontal_fun_view.xml, written from its callers
 * (HorizontalFunView). The layout's root is a <merge>: its views become children of the custom view,
 * which inflates the layout into itself and is the binding's root. */
package com.kb.baselibrary2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.baselibrary2.R;

public final class CustomHorizontalFunViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivFunIcon;

    @NonNull
    public final ImageView ivFunJt;

    @NonNull
    public final TextView tvFunName;

    private CustomHorizontalFunViewBinding(
            @NonNull View rootView,
            @NonNull ImageView ivFunIcon,
            @NonNull ImageView ivFunJt,
            @NonNull TextView tvFunName) {
        this.rootView = rootView;
        this.ivFunIcon = ivFunIcon;
        this.ivFunJt = ivFunJt;
        this.tvFunName = tvFunName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Finds the views below rootView; throws naming the first id that is missing. */
    @NonNull
    public static CustomHorizontalFunViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivFunIcon;
            ImageView ivFunIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunIcon == null) {
                break missingId;
            }

            id = R.id.ivFunJt;
            ImageView ivFunJt = ViewBindings.findChildViewById(rootView, id);
            if (ivFunJt == null) {
                break missingId;
            }

            id = R.id.tvFunName;
            TextView tvFunName = ViewBindings.findChildViewById(rootView, id);
            if (tvFunName == null) {
                break missingId;
            }

            return new CustomHorizontalFunViewBinding(
                    rootView,
                    ivFunIcon,
                    ivFunJt,
                    tvFunName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
