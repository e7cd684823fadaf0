/*
 * Binds a layout whose root view is a ShapeRecyclerView, and exposes that one view both as the
 * root and as rvSearchType.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.selvelio.lawdaoyibook.R;

public final class DialogSearchTypeListBinding implements ViewBinding {
  @NonNull
  private final ShapeRecyclerView rootView;

  @NonNull
  public final ShapeRecyclerView rvSearchType;

  private DialogSearchTypeListBinding(@NonNull ShapeRecyclerView rootView,
      @NonNull ShapeRecyclerView rvSearchType) {
    this.rootView = rootView;
    this.rvSearchType = rvSearchType;
  }

  @Override
  @NonNull
  public ShapeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToRoot false, so parent only supplies layout params. When
    // attachToParent is true the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchTypeListBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a message naming the argument, before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so no child lookup is done. A root of any other class fails
    // here with ClassCastException.
    ShapeRecyclerView rvSearchType = (ShapeRecyclerView) rootView;

    return new DialogSearchTypeListBinding((ShapeRecyclerView) rootView, rvSearchType);
  }
}
