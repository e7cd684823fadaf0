/*
 * Wraps the search_tab_item layout, whose top view is itself a single ShapeTextView, so the holder
 * has no children to look up. Both the root and tvTitle point to that same view, and bind only
 * checks for null and casts.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class SearchTabItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTitle;

  private SearchTabItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_tab_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabItemBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so a null root would otherwise pass through unnoticed; this
    // check fails fast with the name of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle is the root view itself, so text changes through tvTitle and through getRoot act on
    // one object; a root that is not a ShapeTextView throws ClassCastException.
    ShapeTextView tvTitle = (ShapeTextView) rootView;

    return new SearchTabItemBinding((ShapeTextView) rootView, tvTitle);
  }
}
