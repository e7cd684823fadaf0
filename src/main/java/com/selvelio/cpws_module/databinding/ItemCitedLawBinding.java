/*
 * Binds the item_cited_law layout, whose ConstraintLayout root holds tempView and the TextView
 * tvCitedLaw. inflate creates the layout as a separate view, attaches it to parent only on
 * request, and hands the new root to bind, which looks up both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.selvelio.cpws_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.cpws_module.R;

public final class ItemCitedLawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tempView;

  @NonNull
  public final TextView tvCitedLaw;

  private ItemCitedLawBinding(@NonNull ConstraintLayout rootView, @NonNull View tempView,
      @NonNull TextView tvCitedLaw) {
    this.rootView = rootView;
    this.tempView = tempView;
    this.tvCitedLaw = tvCitedLaw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; the caller has to attach it.
   */
  @NonNull
  public static ItemCitedLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitedLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_cited_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitedLawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.temp_view;
      // tempView is typed as plain View, so any view type carrying temp_view satisfies this
      // lookup.
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.tv_cited_law;
      TextView tvCitedLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvCitedLaw == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after both children
      // were found.
      return new ItemCitedLawBinding((ConstraintLayout) rootView, tempView, tvCitedLaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
