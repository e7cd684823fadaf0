/*
 * Wraps the main_nav_item tree, a LinearLayoutCompat root holding a required AppCompatImageView
 * and TextView, in a holder of direct references. inflate builds the tree and passes it to bind.
 * bind finds ivTabIcon and then tvTabTitle, and returns the binding only when both exist.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

/**
 * A view binding for layout <code>main_nav_item.xml</code>.
 */
public final class MainNavItemBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind supplies it as the view it was given, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private MainNavItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivTabIcon, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false applies the parent's layout parameters without
    // attaching. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivTabIcon is checked first. If both views are absent, the message names ivTabIcon, and
      // tvTabTitle is never searched.
      id = R.id.ivTabIcon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException only after both children are found.
      return new MainNavItemBinding((LinearLayoutCompat) rootView, ivTabIcon, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
