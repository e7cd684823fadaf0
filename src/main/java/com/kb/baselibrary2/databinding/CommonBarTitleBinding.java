/* Missing from the first commit; the view binding of common_bar_title.xml, written from its callers
 * (TitleBarView). The layout's root is a <merge>: its views become children of the custom view,
 * which inflates the layout into itself and is the binding's root. */
package com.kb.baselibrary2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.baselibrary2.R;

public final class CommonBarTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivTitleBarBackBtn;

    @NonNull
    public final TextView tvTitleBarTitle;

    @NonNull
    public final View viewTitleBarLine;

    private CommonBarTitleBinding(
            @NonNull View rootView,
            @NonNull ImageView ivTitleBarBackBtn,
            @NonNull TextView tvTitleBarTitle,
            @NonNull View viewTitleBarLine) {
        this.rootView = rootView;
        this.ivTitleBarBackBtn = ivTitleBarBackBtn;
        this.tvTitleBarTitle = tvTitleBarTitle;
        this.viewTitleBarLine = viewTitleBarLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Finds the views below rootView; throws naming the first id that is missing. */
    @NonNull
    public static CommonBarTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivTitleBarBackBtn;
            ImageView ivTitleBarBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBarBackBtn == null) {
                break missingId;
            }

            id = R.id.tvTitleBarTitle;
            TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBarTitle == null) {
                break missingId;
            }

            id = R.id.viewTitleBarLine;
            View viewTitleBarLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBarLine == null) {
                break missingId;
            }

            return new CommonBarTitleBinding(
                    rootView,
                    ivTitleBarBackBtn,
                    tvTitleBarTitle,
                    viewTitleBarLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
