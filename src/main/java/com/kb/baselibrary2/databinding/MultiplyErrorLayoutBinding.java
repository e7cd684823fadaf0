/*
 * Binds the views of the multiply_error_layout resource to typed fields, so callers can reach the
 * error page's back button, icon, message text and action button without their own lookups. Both
 * inflate overloads inflate that layout and hand the root to bind. bind looks up each required
 * child by ID and builds the immutable holder through the private constructor. A missing child
 * makes bind throw instead of returning a partial object. The root must be a ConstraintLayout,
 * because it is cast and exposed both through getRoot and as clErrorRoot.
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

import com.hjq.shape.view.ShapeButton;
import com.kb.baselibrary2.R;
import com.kb.commonlibrary.widget.StatusBarHeightView;

/**
 * 加载异常页面
 */
public final class MultiplyErrorLayoutBinding implements ViewBinding {
    /**
     * Same instance as clErrorRoot; this is what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clErrorContent;

    /**
     * Not found by ID: bind stores the root view itself here.
     */
    @NonNull
    public final ConstraintLayout clErrorRoot;

    @NonNull
    public final Space errorSpace;

    @NonNull
    public final StatusBarHeightView errorStatusBarView;

    @NonNull
    public final AppCompatImageView ivErrorBackBtn;

    @NonNull
    public final AppCompatImageView ivErrorIcon;

    @NonNull
    public final ShapeButton tvErrorBtn;

    @NonNull
    public final AppCompatTextView tvErrorMsg;

    private MultiplyErrorLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clErrorContent,
            @NonNull ConstraintLayout clErrorRoot,
            @NonNull Space errorSpace,
            @NonNull StatusBarHeightView errorStatusBarView,
            @NonNull AppCompatImageView ivErrorBackBtn,
            @NonNull AppCompatImageView ivErrorIcon,
            @NonNull ShapeButton tvErrorBtn,
            @NonNull AppCompatTextView tvErrorMsg
    ) {
        this.rootView = rootView;
        this.clErrorContent = clErrorContent;
        this.clErrorRoot = clErrorRoot;
        this.errorSpace = errorSpace;
        this.errorStatusBarView = errorStatusBarView;
        this.ivErrorBackBtn = ivErrorBackBtn;
        this.ivErrorIcon = ivErrorIcon;
        this.tvErrorBtn = tvErrorBtn;
        this.tvErrorMsg = tvErrorMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static MultiplyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate so the root gets layout params from it, but the inflater
     * never attaches it. The view is added by hand only when attachToParent is true, which then
     * needs a non-null parent.
     */
    @NonNull
    public static MultiplyErrorLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.multiply_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes its ID into id before searching, so when a lookup returns null the break
     * leaves id holding exactly the ID of the missing view.
     */
    @NonNull
    public static MultiplyErrorLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.clErrorContent;
            ConstraintLayout clErrorContent = ViewBindings.findChildViewById(rootView, id);
            if (clErrorContent == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // after the first lookup, so a missing clErrorContent is reported before a wrong root
            // type.
            ConstraintLayout clErrorRoot = (ConstraintLayout) rootView;

            id = R.id.errorSpace;
            Space errorSpace = ViewBindings.findChildViewById(rootView, id);
            if (errorSpace == null) {
                break missingId;
            }

            id = R.id.errorStatusBarView;
            StatusBarHeightView errorStatusBarView = ViewBindings.findChildViewById(rootView, id);
            if (errorStatusBarView == null) {
                break missingId;
            }

            id = R.id.ivErrorBackBtn;
            AppCompatImageView ivErrorBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorBackBtn == null) {
                break missingId;
            }

            id = R.id.ivErrorIcon;
            AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = R.id.tvErrorBtn;
            ShapeButton tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorBtn == null) {
                break missingId;
            }

            id = R.id.tvErrorMsg;
            AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            // Reached only after all seven lookups found their view, so every @NonNull field gets
            // a real view.
            return new MultiplyErrorLayoutBinding((ConstraintLayout) rootView, clErrorContent, clErrorRoot,
                    errorSpace, errorStatusBarView, ivErrorBackBtn, ivErrorIcon, tvErrorBtn, tvErrorMsg);
        }
        // getResourceName turns the numeric ID into its readable resource name, so the exception
        // names the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
