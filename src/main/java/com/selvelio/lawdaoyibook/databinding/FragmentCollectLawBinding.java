/*
 * Binds the fragment_collect_law layout, rooted at a MultiStateView, to typed fields for its
 * children. inflate builds the tree and calls bind. bind checks seven child ids in a fixed order,
 * throws naming the first one absent, and otherwise constructs the instance. The root is stored
 * twice, as the private root returned by getRoot and as the public multiStateView.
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

public final class FragmentCollectLawBinding implements ViewBinding {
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
  public final RecyclerView rvLaw;

  @NonNull
  public final LinearLayout selectAllLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null.
   */
  private FragmentCollectLawBinding(@NonNull MultiStateView rootView,
      @NonNull LinearLayout deleteLayout, @NonNull ImageView imageBottom,
      @NonNull ImageView ivAll, @NonNull LinearLayout manageLayout,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLaw, @NonNull LinearLayout selectAllLayout) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.imageBottom = imageBottom;
    this.ivAll = ivAll;
    this.manageLayout = manageLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rvLaw = rvLaw;
    this.selectAllLayout = selectAllLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectLawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root even when parent
    // is given, while parent's layout params still apply; the manual addView below needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectLawBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Whatever id was last written when a break happens is the missing one; if delete_layout is
    // absent, no later id is checked and the message names delete_layout.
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

      // No lookup is needed because the root is this view; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The list for this layout is found under rv_law.
      id = R.id.rv_law;
      RecyclerView rvLaw = ViewBindings.findChildViewById(rootView, id);
      if (rvLaw == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      // Every lookup found its view; the same root object fills both rootView and multiStateView.
      return new FragmentCollectLawBinding((MultiStateView) rootView, deleteLayout, imageBottom,
          ivAll, manageLayout, multiStateView, refreshLayout, rvLaw, selectAllLayout);
    }
    // Resolves the numeric id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
