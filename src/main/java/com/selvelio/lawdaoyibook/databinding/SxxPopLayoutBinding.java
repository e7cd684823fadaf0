/*
 * Wraps the sxx_pop_layout layout in typed references to a ShapeLinearLayout root and one
 * RecyclerView. inflate creates the views from the layout and passes the top view to bind, which
 * also accepts an existing view. bind requires the sxxRecycler child and throws, naming it, if it
 * is absent, so the field is non-null once a holder exists.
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

public final class SxxPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView sxxRecycler;

  private SxxPopLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView sxxRecycler) {
    this.rootView = rootView;
    this.sxxRecycler = sxxRecycler;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SxxPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SxxPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated top view itself, which bind wraps; the parent, if
    // given, supplies only layout params.
    View root = inflater.inflate(R.layout.sxx_pop_layout, parent, false);
    // A true attachToParent with a null parent fails in addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SxxPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the failure path can only report sxxRecycler.
      id = R.id.sxxRecycler;
      RecyclerView sxxRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sxxRecycler == null) {
        break missingId;
      }

      // The top view must be a ShapeLinearLayout, otherwise the cast throws ClassCastException.
      return new SxxPopLayoutBinding((ShapeLinearLayout) rootView, sxxRecycler);
    }
    // getResourceName turns the id left from the failed lookup into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
