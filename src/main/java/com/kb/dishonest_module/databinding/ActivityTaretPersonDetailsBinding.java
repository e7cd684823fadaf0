/*
 * Holds typed references to the nine required child views of the activity_taret_person_details
 * layout under its ConstraintLayout root. inflate creates the tree and defers to bind, which finds
 * each child by id in declaration order. bind stops at the first child that is absent and throws a
 * NullPointerException that names it. The references are final, and the binding holds no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.ui.widget.DishonestTipsView;
import com.kennyc.view.MultiStateView;

@SuppressWarnings("all")
public final class ActivityTaretPersonDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * tvGender and tvIdentity are ShapeTextViews while tvName is a plain TextView; the layout
   * entries must match these types or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvGender;

  @NonNull
  public final ShapeTextView tvIdentity;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as this module's DishonestTipsView rather than TextView, so the layout entry with id
   * tvTips must be that widget.
   */
  @NonNull
  public final DishonestTipsView tvTips;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded.
   */
  private ActivityTaretPersonDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivHead, @NonNull MultiStateView msv,
      @NonNull RecyclerView rvData, @NonNull TitleBarView titleBarView,
      @NonNull ShapeTextView tvGender, @NonNull ShapeTextView tvIdentity, @NonNull TextView tvName,
      @NonNull DishonestTipsView tvTips) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivHead = ivHead;
    this.msv = msv;
    this.rvData = rvData;
    this.titleBarView = titleBarView;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaretPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaretPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only shapes the root's layout params;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.activity_taret_person_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so the lookups search only the new tree.
    return bind(root);
  }

  @NonNull
  public static ActivityTaretPersonDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a break happens it identifies the child that was
    // not found.
    missingId: {
      // The order of these lookups decides which view is reported when several are missing: with
      // both clInfo and tvTips gone, only clInfo is named.
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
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

      id = R.id.tvTips;
      DishonestTipsView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityTaretPersonDetailsBinding((ConstraintLayout) rootView, clInfo, ivHead, msv,
          rvData, titleBarView, tvGender, tvIdentity, tvName, tvTips);
    }
    // For example, if msv is missing, id is R.id.msv and getResourceName gives its full
    // package:id/msv form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
