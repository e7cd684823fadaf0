/* Missing from the first commit; the view binding of custom_icon_txt_item_view.xml, written from its callers
 * (IconTxtItemBtn and IconTxtItemSelectorBtn). The layout's root is a <merge>: its views become children of the custom view,
 * which inflates the layout into itself and is the binding's root. */
package com.kb.baselibrary2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.baselibrary2.R;

public final class CustomIconTxtItemViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvValue;

    private CustomIconTxtItemViewBinding(
            @NonNull View rootView,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Finds the views below rootView; throws naming the first id that is missing. */
    @NonNull
    public static CustomIconTxtItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new CustomIconTxtItemViewBinding(
                    rootView,
                    ivIcon,
                    tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
