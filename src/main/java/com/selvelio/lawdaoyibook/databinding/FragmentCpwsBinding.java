/*
 * Binds the fragment_cpws layout, rooted at a MultiStateView, to typed fields for its children.
 * inflate creates the tree and passes the root to bind. bind looks up seven children by id in a
 * set order and throws naming the first id it fails to find; otherwise it builds the instance. The
 * root fills both the private root and the public multiStateView.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.lawdaoyibook.R;

public final class FragmentCpwsBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout manageLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCpws;

  @NonNull
  public final LinearLayout selectAllLayout;

  /**
   * Called only from bind once every view is found, so all fields are set and non-null.
   */
  private FragmentCpwsBinding(@NonNull MultiStateView rootView,
      @NonNull LinearLayout deleteLayout, @NonNull ImageView imageBottom,
      @NonNull ImageView ivAll, @NonNull LinearLayout manageLayout,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCpws, @NonNull LinearLayout selectAllLayout) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.imageBottom = imageBottom;
    this.ivAll = ivAll;
    this.manageLayout = manageLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rvCpws = rvCpws;
    this.selectAllLayout = selectAllLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpwsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_cpws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpwsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // On a break, id still holds the last id assigned, which is the missing one; with both
    // image_bottom and rv_cpws absent, the message names image_bottom.
    missingId: {
      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.manage_layout;
      LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up and id is left unchanged; a
      // root of another type throws ClassCastException.
      MultiStateView multiStateView = (MultiStateView) rootView;

      // This layout's refresh view is found under the id refresh_layout, with an underscore.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cpws;
      RecyclerView rvCpws = ViewBindings.findChildViewById(rootView, id);
      if (rvCpws == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root is passed both as rootView and as
      // multiStateView.
      return new FragmentCpwsBinding((MultiStateView) rootView, deleteLayout, imageBottom, ivAll,
          manageLayout, multiStateView, refreshLayout, rvCpws, selectAllLayout);
    }
    // Gives the resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
