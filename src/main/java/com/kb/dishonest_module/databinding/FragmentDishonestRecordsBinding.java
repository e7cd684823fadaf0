/*
 * Binds the fragment_dishonest_records layout, rooted in a ConstraintLayout, to fields for its
 * header views, a multi-state container, a record list and a DishonestTipsView. inflate creates
 * the tree and passes its root to bind. bind resolves nine children by id and reuses the root
 * itself as flDishonestRecordRoot. The returned object therefore exposes one root view through two
 * fields: the private rootView behind getRoot, and the public flDishonestRecordRoot.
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
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.ui.widget.DishonestTipsView;
import com.kennyc.view.MultiStateView;

public final class FragmentDishonestRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadInfo;

  /**
   * The same object as rootView, not a child, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout flDishonestRecordRoot;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MultiStateView msv2;

  @NonNull
  public final RecyclerView rvDishonestRecord;

  @NonNull
  public final TextView tvDishonestNum;

  @NonNull
  public final ShapeTextView tvGender;

  @NonNull
  public final ShapeTextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DishonestTipsView tvTips;

  private FragmentDishonestRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadInfo, @NonNull ConstraintLayout flDishonestRecordRoot,
      @NonNull ImageView ivHead, @NonNull MultiStateView msv2,
      @NonNull RecyclerView rvDishonestRecord, @NonNull TextView tvDishonestNum,
      @NonNull ShapeTextView tvGender, @NonNull ShapeTextView tvIdentity, @NonNull TextView tvName,
      @NonNull DishonestTipsView tvTips) {
    this.rootView = rootView;
    this.clHeadInfo = clHeadInfo;
    this.flDishonestRecordRoot = flDishonestRecordRoot;
    this.ivHead = ivHead;
    this.msv2 = msv2;
    this.rvDishonestRecord = rvDishonestRecord;
    this.tvDishonestNum = tvDishonestNum;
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
  public static FragmentDishonestRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root keeps no LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishonestRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root, which bind needs; the parent is
    // used only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dishonest_records, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishonestRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.clHeadInfo;
      // Each lookup searches the root's descendants, so clHeadInfo may be nested anywhere below
      // the root.
      ConstraintLayout clHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInfo == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only the descendants of
      // rootView, never rootView itself; the root is cast directly and id is left unchanged, so a
      // root of the wrong type throws ClassCastException rather than the missing-view error.
      ConstraintLayout flDishonestRecordRoot = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.msv2;
      // Typed MultiStateView; any other view type under R.id.msv2 fails the assignment with
      // ClassCastException.
      MultiStateView msv2 = ViewBindings.findChildViewById(rootView, id);
      if (msv2 == null) {
        break missingId;
      }

      id = R.id.rv_dishonest_record;
      // The field rvDishonestRecord maps to the underscored id rv_dishonest_record, unlike the
      // other camel-case ids in this layout.
      RecyclerView rvDishonestRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDishonestRecord == null) {
        break missingId;
      }

      id = R.id.tvDishonestNum;
      TextView tvDishonestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDishonestNum == null) {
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
      // tvTips is a DishonestTipsView from this module's widget package, typed as such despite its
      // text-view style name.
      DishonestTipsView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The first and third arguments are the same root view.
      return new FragmentDishonestRecordsBinding((ConstraintLayout) rootView, clHeadInfo,
          flDishonestRecordRoot, ivHead, msv2, rvDishonestRecord, tvDishonestNum, tvGender,
          tvIdentity, tvName, tvTips);
    }
    // Reached only after a break; id names the first absent child, and getResourceName turns it
    // into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
