/*
 * Binds multiply_empty2_layout, an ImageView and a TextView under a ConstraintLayout root. bind
 * reuses the root itself as clEmptyRoot, so clEmptyRoot, getRoot() and the view passed to bind are
 * one object. Only the two children are looked up by ID, and a missing child ends in a
 * NullPointerException naming its ID.
 */
package com.kb.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.baselibrary2.R;

public final class MultiplyEmpty2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyRoot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvError;

  private MultiplyEmpty2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyRoot, @NonNull ImageView ivEmpty,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.clEmptyRoot = clEmptyRoot;
    this.ivEmpty = ivEmpty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplyEmpty2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplyEmpty2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiply_empty2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplyEmpty2LayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when a child is also missing. findChildViewById searches only
      // below rootView, which is why the root is taken directly rather than searched for.
      ConstraintLayout clEmptyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // rootView and clEmptyRoot are the same object, cast twice.
      return new MultiplyEmpty2LayoutBinding((ConstraintLayout) rootView, clEmptyRoot, ivEmpty,
          tvError);
    }
    // id here is always iv_empty or tv_error, whichever lookup failed, since the cast above sets
    // no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
