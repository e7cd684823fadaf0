/*
 * Binds the views of one list-item layout so callers can reach its children through final fields
 * instead of repeated lookups. Both inflate overloads create the root from the layout resource and
 * then hand it to bind. bind looks up five child views by id and either returns a fully populated
 * binding or throws when any child is absent.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.kb.baselibrary2.widget.DividerView;
import com.kb.dishonest_module.R;

public final class RvItemTargetPersonDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ShapeRecyclerView rvChild;

  @NonNull
  public final ShapeTextView tvCourtName;

  @NonNull
  public final DividerView viewLien1;

  @NonNull
  public final DividerView viewLien2;

  private RvItemTargetPersonDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull ShapeRecyclerView rvChild,
      @NonNull ShapeTextView tvCourtName, @NonNull DividerView viewLien1,
      @NonNull DividerView viewLien2) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rvChild = rvChild;
    this.tvCourtName = tvCourtName;
    this.viewLien1 = viewLien1;
    this.viewLien2 = viewLien2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static RvItemTargetPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTargetPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the item root itself rather than the parent, which is why attaching is done by
    // hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_target_person_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTargetPersonDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rvChild;
      ShapeRecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvCourtName;
      ShapeTextView tvCourtName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourtName == null) {
        break missingId;
      }

      id = R.id.viewLien1;
      DividerView viewLien1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLien1 == null) {
        break missingId;
      }

      id = R.id.viewLien2;
      DividerView viewLien2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLien2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new RvItemTargetPersonDetailsBinding((ConstraintLayout) rootView, ivTag, rvChild,
          tvCourtName, viewLien1, viewLien2);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // ivTag and rvChild are found but tvCourtName is absent, the message names the tvCourtName
    // resource and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
