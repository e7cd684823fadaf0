/*
 * Binds the fragment_peripheral_risk layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up eleven descendants by id and
 * passes them, with the root, to the private constructor. Because bind is the only way to get an
 * instance, every public field is non-null once an object exists. A layout that lacks any of the
 * ids, or whose root is not a ConstraintLayout, fails inside bind rather than later, when a field
 * is first used.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.ui.widget.DishonestTipsView;
import com.kennyc.view.MultiStateView;

public final class FragmentPeripheralRiskBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bottomRecycler;

    @NonNull
    public final ConstraintLayout clHeadInfo;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final MultiStateView msv2;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeTextView tvGender;

    @NonNull
    public final ShapeTextView tvIdentity;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSeeRiskBtn;

    @NonNull
    public final DishonestTipsView tvTips;

    @NonNull
    public final RecyclerView zbfxRecycler;

    /**
     * Private so that instances come only from bind, which has already checked every view it
     * passes in.
     */
    private FragmentPeripheralRiskBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bottomRecycler, @NonNull ConstraintLayout clHeadInfo,
            @NonNull ImageView ivHead, @NonNull MultiStateView msv2,
            @NonNull NestedScrollView scrollView, @NonNull ShapeTextView tvGender,
            @NonNull ShapeTextView tvIdentity, @NonNull TextView tvName,
            @NonNull TextView tvSeeRiskBtn, @NonNull DishonestTipsView tvTips,
            @NonNull RecyclerView zbfxRecycler) {
        this.rootView = rootView;
        this.bottomRecycler = bottomRecycler;
        this.clHeadInfo = clHeadInfo;
        this.ivHead = ivHead;
        this.msv2 = msv2;
        this.scrollView = scrollView;
        this.tvGender = tvGender;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
        this.tvSeeRiskBtn = tvSeeRiskBtn;
        this.tvTips = tvTips;
        this.zbfxRecycler = zbfxRecycler;
    }

    /**
     * Returns the same root view that bind received, typed as the ConstraintLayout it was cast to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
     * against. Use the three-argument form when a parent is known.
     */
    @NonNull
    public static FragmentPeripheralRiskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build layout params during inflation. The inflater is never told
     * to attach, so it returns the layout root itself, not the parent. When attachToParent is
     * true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static FragmentPeripheralRiskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_peripheral_risk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required descendant in a fixed order inside the labeled block. The first one
     * not found breaks out, and the code after the block turns the last id tried into an error.
     * Reaching the return means all eleven views were found.
     */
    @NonNull
    public static FragmentPeripheralRiskBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names exactly the view that was
        // missing.
        int id;
        missingId: {
            // The id is assigned before each lookup, which is what lets the failure path report
            // the view that failed.
            id = R.id.bottom_recycler;
            RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecycler == null) {
                break missingId;
            }

            id = R.id.clHeadInfo;
            ConstraintLayout clHeadInfo = ViewBindings.findChildViewById(rootView, id);
            if (clHeadInfo == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.msv2;
            MultiStateView msv2 = ViewBindings.findChildViewById(rootView, id);
            if (msv2 == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvGender;
            ShapeTextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvIdentity;
            ShapeTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSeeRiskBtn;
            TextView tvSeeRiskBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeRiskBtn == null) {
                break missingId;
            }

            id = R.id.tvTips;
            DishonestTipsView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.zbfx_recycler;
            RecyclerView zbfxRecycler = ViewBindings.findChildViewById(rootView, id);
            if (zbfxRecycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It
            // runs only after every lookup has succeeded.
            return new FragmentPeripheralRiskBinding((ConstraintLayout) rootView, bottomRecycler,
                    clHeadInfo, ivHead, msv2, scrollView, tvGender, tvIdentity, tvName,
                    tvSeeRiskBtn, tvTips, zbfxRecycler);
        }
        // Converts the failed id to its package:type/entry resource name. For example, if the
        // first three lookups pass and msv2 is absent, the message names msv2's id. Only the first
        // missing view is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
