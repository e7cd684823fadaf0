/*
 * Keeps references to the six required children of the activity_target_person_risk layout, rooted
 * in a ConstraintLayout. Creation runs from inflate to bind to the private constructor. bind looks
 * up each child by id in order and, if one is absent, throws a NullPointerException that names it
 * instead of returning a partial binding.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.commonlibrary.widget.TitleBarView;
import com.kb.dishonest_module.R;
import com.kennyc.view.MultiStateView;

@SuppressWarnings("all")
public final class ActivityTargetPersonRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MultiStateView msv;

  /**
   * Two RecyclerViews are bound, rvData and rvTab; each needs its own adapter and layout manager
   * from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTips;

  private ActivityTargetPersonRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull MultiStateView msv, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvTab, @NonNull TitleBarView titleBarView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.msv = msv;
    this.rvData = rvData;
    this.rvTab = rvTab;
    this.titleBarView = titleBarView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetPersonRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetPersonRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here, because attach is false; the
    // branch below adds the root.
    View root = inflater.inflate(R.layout.activity_target_person_risk, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetPersonRiskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means a break leaves it naming the first missing child in this
    // order.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ActivityTargetPersonRiskBinding((ConstraintLayout) rootView, clTop, msv, rvData,
          rvTab, titleBarView, tvTips);
    }
    // For example, with rvTab absent, id holds R.id.rvTab and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
