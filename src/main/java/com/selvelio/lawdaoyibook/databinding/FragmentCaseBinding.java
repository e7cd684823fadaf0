/*
 * Binds a layout whose root is a MultiStateView containing a SmartRefreshLayout and a
 * RecyclerView. inflate creates the view tree and passes it to bind. bind casts the root and then
 * looks up the two children by id, throwing an exception that names the first id it cannot find.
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

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.lawdaoyibook.R;

public final class FragmentCaseBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCase;

  private FragmentCaseBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCase) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rvCase = rvCase;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
    // even when both children exist.
    MultiStateView multiStateView = (MultiStateView) rootView;

    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      // rootView and multiStateView receive the same object, so both fields point at the root.
      return new FragmentCaseBinding((MultiStateView) rootView, multiStateView, refreshLayout,
          rvCase);
    }
    // This is reached only through a break. For example, a missing rv_case gives a message ending
    // in id/rv_case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
