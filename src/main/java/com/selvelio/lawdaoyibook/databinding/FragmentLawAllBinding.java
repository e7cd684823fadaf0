/*
 * Binds the fragment_law_all layout, whose MultiStateView root holds a SmartRefreshLayout and a
 * RecyclerView. bind casts the root, then looks up refresh_layout and rv_law in that order,
 * throwing a NullPointerException with the resource name of the first one missing. Instances come
 * only from bind, through the private constructor.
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

public final class FragmentLawAllBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLaw;

  private FragmentLawAllBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLaw) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rvLaw = rvLaw;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_law_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawAllBinding bind(@NonNull View rootView) {
    // The root is the MultiStateView itself, and findChildViewById skips the root, so it is cast
    // instead; getRoot and multiStateView are one object.
    MultiStateView multiStateView = (MultiStateView) rootView;

    // Each lookup throws on its own rather than breaking out of a labeled block, so if both views
    // are missing only refresh_layout is named.
    int id = R.id.refresh_layout;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same id variable is reused, so at each throw it holds the id that was just looked up.
    id = R.id.rv_law;
    RecyclerView rvLaw = ViewBindings.findChildViewById(rootView, id);
    if (rvLaw == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentLawAllBinding((MultiStateView) rootView, multiStateView, refreshLayout, rvLaw);
  }
}
