/*
 * Binds the fragment_collect_case layout, whose root is itself a MultiStateView, to typed fields.
 * The inflate overloads create the view tree and pass its root to bind. bind finds the seven
 * required children by id in order and throws naming the first one missing; otherwise it builds
 * the instance. Because the root also serves as the multiStateView field, rootView and
 * multiStateView refer to one object.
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

public final class FragmentCollectCaseBinding implements ViewBinding {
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
  public final RecyclerView rvCollectCase;

  @NonNull
  public final LinearLayout selectAllLayout;

  /**
   * Called only from bind once every lookup has returned a view, so the public fields are never
   * null.
   */
  private FragmentCollectCaseBinding(@NonNull MultiStateView rootView,
      @NonNull LinearLayout deleteLayout, @NonNull ImageView imageBottom,
      @NonNull ImageView ivAll, @NonNull LinearLayout manageLayout,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollectCase, @NonNull LinearLayout selectAllLayout) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.imageBottom = imageBottom;
    this.ivAll = ivAll;
    this.manageLayout = manageLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rvCollectCase = rvCollectCase;
    this.selectAllLayout = selectAllLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectCaseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A break leaves id set to the last id tried, which is the one that failed; for example, a
    // missing iv_all stops the checks before manage_layout is ever tried.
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

      // The root itself is this view, so there is no lookup or null check and id is not updated;
      // the cast throws ClassCastException if the root is another type.
      MultiStateView multiStateView = (MultiStateView) rootView;

      // Looked up under the id refreshLayout; a layout that gives this child another id fails
      // here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_collect_case;
      RecyclerView rvCollectCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectCase == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is passed twice, as the private root and as
      // multiStateView.
      return new FragmentCollectCaseBinding((MultiStateView) rootView, deleteLayout, imageBottom,
          ivAll, manageLayout, multiStateView, refreshLayout, rvCollectCase, selectAllLayout);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
