/*
 * Binds the views of the multiply_loading_layout resource to typed fields: back button, Lottie
 * animation, hint text, spacer and status-bar view of the loading page. The inflate overloads
 * inflate that layout and pass the root to bind. bind finds every required child by ID and only
 * then calls the private constructor, so a binding is either complete or never created. The root
 * view is cast to ConstraintLayout and kept twice, as getRoot and as clLoadingRoot.
 */
package com.kb.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kb.baselibrary2.R;
import com.kb.commonlibrary.widget.StatusBarHeightView;

/**
 * 页面加载页面
 */
public final class MultiplyLoadingLayoutBinding implements ViewBinding {
    /**
     * Same instance as clLoadingRoot; returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoadingContent;

    /**
     * Taken from the root view itself rather than looked up by ID.
     */
    @NonNull
    public final ConstraintLayout clLoadingRoot;

    @NonNull
    public final AppCompatImageView ivLoadingBackBtn;

    /**
     * A LottieAnimationView despite the iv prefix, so animation calls such as playAnimation are
     * available on it.
     */
    @NonNull
    public final LottieAnimationView ivLoadingIcon;

    @NonNull
    public final Space loadingSpace;

    @NonNull
    public final StatusBarHeightView loadingStatusBarView;

    @NonNull
    public final AppCompatTextView tvLoadingHint;

    private MultiplyLoadingLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoadingContent,
            @NonNull ConstraintLayout clLoadingRoot,
            @NonNull AppCompatImageView ivLoadingBackBtn,
            @NonNull LottieAnimationView ivLoadingIcon,
            @NonNull Space loadingSpace,
            @NonNull StatusBarHeightView loadingStatusBarView,
            @NonNull AppCompatTextView tvLoadingHint
    ) {
        this.rootView = rootView;
        this.clLoadingContent = clLoadingContent;
        this.clLoadingRoot = clLoadingRoot;
        this.ivLoadingBackBtn = ivLoadingBackBtn;
        this.ivLoadingIcon = ivLoadingIcon;
        this.loadingSpace = loadingSpace;
        this.loadingStatusBarView = loadingStatusBarView;
        this.tvLoadingHint = tvLoadingHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so no container layout params and no attachment.
     */
    @NonNull
    public static MultiplyLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent gives the root proper layout params without attaching it. The root
     * is added only when attachToParent is true, and in that case parent must not be null.
     */
    @NonNull
    public static MultiplyLoadingLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.multiply_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Writing each ID into id before its lookup means a failed lookup leaves id pointing at the
     * missing view when control jumps past the labelled block.
     */
    @NonNull
    public static MultiplyLoadingLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.clLoadingContent;
            ConstraintLayout clLoadingContent = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. This runs after
            // clLoadingContent was found.
            ConstraintLayout clLoadingRoot = (ConstraintLayout) rootView;

            id = R.id.ivLoadingBackBtn;
            AppCompatImageView ivLoadingBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingBackBtn == null) {
                break missingId;
            }

            id = R.id.ivLoadingIcon;
            LottieAnimationView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingIcon == null) {
                break missingId;
            }

            id = R.id.loadingSpace;
            Space loadingSpace = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpace == null) {
                break missingId;
            }

            id = R.id.loadingStatusBarView;
            StatusBarHeightView loadingStatusBarView = ViewBindings.findChildViewById(rootView, id);
            if (loadingStatusBarView == null) {
                break missingId;
            }

            id = R.id.tvLoadingHint;
            AppCompatTextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingHint == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded.
            return new MultiplyLoadingLayoutBinding((ConstraintLayout) rootView, clLoadingContent, clLoadingRoot,
                    ivLoadingBackBtn, ivLoadingIcon, loadingSpace, loadingStatusBarView, tvLoadingHint);
        }
        // The numeric ID is turned into its resource name, so the thrown message says which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
