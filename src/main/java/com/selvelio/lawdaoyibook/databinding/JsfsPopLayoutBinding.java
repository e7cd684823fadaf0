/*
 * Wraps the jsfs_pop_layout tree, a ShapeLinearLayout root holding one required RecyclerView, in a
 * holder of direct references. inflate creates the tree from the layout resource and always ends
 * in bind. bind finds the list view or throws with its resource name.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.lawdaoyibook.R;

/**
 * A view binding for layout <code>jsfs_pop_layout.xml</code>.
 */
public final class JsfsPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The binding only holds this reference and configures nothing, so the adapter and layout
   * manager are left to the caller.
   */
  @NonNull
  public final RecyclerView jsfsRecycler;

  private JsfsPopLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView jsfsRecycler) {
    this.rootView = rootView;
    this.jsfsRecycler = jsfsRecycler;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsfsPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsfsPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout parameters. Attaching is done below by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jsfs_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsfsPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jsfsRecycler;
      RecyclerView jsfsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jsfsRecycler == null) {
        break missingId;
      }

      // The root is cast after the RecyclerView is found, so a root of another type throws
      // ClassCastException here, not earlier.
      return new JsfsPopLayoutBinding((ShapeLinearLayout) rootView, jsfsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
