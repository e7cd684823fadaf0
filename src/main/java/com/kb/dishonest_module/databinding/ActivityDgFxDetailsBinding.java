/*
 * Gives typed access to the activity_dg_fx_details layout: a ConstraintLayout root plus four
 * required children held in final fields. Both inflate overloads end in bind, which finds every
 * child by ID and only then calls the private constructor. A returned binding therefore never
 * holds a null view; a missing child throws instead.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.commonlibrary.widget.TitleBarView;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.ui.widget.DishonestTipsView;
import com.kennyc.view.MultiStateView;

public final class ActivityDgFxDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final DishonestTipsView tvTips;

  private ActivityDgFxDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView msv, @NonNull RecyclerView rvData, @NonNull TitleBarView titleBarView,
      @NonNull DishonestTipsView tvTips) {
    this.rootView = rootView;
    this.msv = msv;
    this.rvData = rvData;
    this.titleBarView = titleBarView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDgFxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDgFxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, while attachToParent stays
    // false so the root is added below only on request. That request needs a non-null parent, and
    // addView runs before bind, so a missing child throws after the root is already attached.
    View root = inflater.inflate(R.layout.activity_dg_fx_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDgFxDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      DishonestTipsView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDgFxDetailsBinding((ConstraintLayout) rootView, msv, rvData, titleBarView,
          tvTips);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names that
    // view; e.g. if msv was found but rvData was not, it names rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
