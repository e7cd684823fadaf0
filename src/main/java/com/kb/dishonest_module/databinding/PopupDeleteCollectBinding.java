/*
 * Binds the popup_delete_collect layout: a LinearLayout root with two ShapeTextView buttons,
 * bt_dimiss and bt_submit, plus title and content text views. inflate produces the view tree and
 * passes its root to bind, which checks the four ids in order and then casts the root. The private
 * constructor only stores what bind found. Any missing id aborts with an exception naming the
 * first one absent.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.dishonest_module.R;

public final class PopupDeleteCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id bt_dimiss, and the field name follows that spelling.
     */
    @NonNull
    public final ShapeTextView btDimiss;

    @NonNull
    public final ShapeTextView btSubmit;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private PopupDeleteCollectBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView btDimiss, @NonNull ShapeTextView btSubmit,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btDimiss = btDimiss;
        this.btSubmit = btSubmit;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDeleteCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation so that bind always receives the popup root
     * itself, whether or not a parent is given. A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static PopupDeleteCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_delete_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order bt_dimiss, bt_submit, tv_content, tv_title. For example, if both
     * tv_content and tv_title are absent, only tv_content is named in the exception.
     */
    @NonNull
    public static PopupDeleteCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_dimiss;
            ShapeTextView btDimiss = ViewBindings.findChildViewById(rootView, id);
            if (btDimiss == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // views were found.
            return new PopupDeleteCollectBinding((LinearLayout) rootView, btDimiss, btSubmit,
                    tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
