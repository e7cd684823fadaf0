/* Missing from the first commit; the view binding of activity_agreement.xml, written from its
 * caller (AgreementWebActivity): a title bar with a back button and a title, above a WebView. */
package com.kb.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.baselibrary2.R;

public final class ActivityAgreementBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final TextView tvBarTitle;

    @NonNull
    public final WebView webView;

    private ActivityAgreementBinding(
            @NonNull View rootView,
            @NonNull ImageView ivBackBtn,
            @NonNull TextView tvBarTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBackBtn = ivBackBtn;
        this.tvBarTitle = tvBarTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views below rootView; throws naming the first id that is missing. */
    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back_btn;
            ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.tv_bar_title;
            TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBarTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityAgreementBinding(rootView, ivBackBtn, tvBarTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
