/*
 * Binds the eleven child views of the activity_bookmark layout to typed fields under a
 * LinearLayout root. An inflate overload inflates the layout, attaches the root to a parent if
 * asked, and passes the root to bind. Bind looks up each id in turn and builds the binding through
 * the private constructor only when all are found. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.lawdaoyibook.R;

public final class ActivityBookmarkBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout because bind casts the bound view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout here, while the case-details binding gets a LinearLayoutCompat for the
   * same R.id.cl_top_bar_root. Ids are shared across layouts, so each binding's field type comes
   * from its own layout.
   */
  @NonNull
  public final RelativeLayout clTopBarRoot;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout manageLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookmark;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvManage;

  /**
   * Only bind calls this constructor, so each field is assigned once, from a lookup that was
   * checked for null.
   */
  private ActivityBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clTopBarRoot, @NonNull LinearLayout deleteLayout,
      @NonNull ImageView ivAll, @NonNull ImageView ivBackBtn, @NonNull LinearLayout manageLayout,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBookmark, @NonNull LinearLayout selectAllLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.clTopBarRoot = clTopBarRoot;
    this.deleteLayout = deleteLayout;
    this.ivAll = ivAll;
    this.ivBackBtn = ivBackBtn;
    this.manageLayout = manageLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rvBookmark = rvBookmark;
    this.selectAllLayout = selectAllLayout;
    this.tvCancel = tvCancel;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups go from cl_top_bar_root to tv_manage and stop at the first miss. The reported id is
    // therefore the earliest missing one in this order.
    missingId: {
      id = R.id.cl_top_bar_root;
      RelativeLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.manage_layout;
      LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bookmark;
      RecyclerView rvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmark == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // Binding a view that is not a LinearLayout fails with ClassCastException at this cast, even
      // when all ids were found.
      return new ActivityBookmarkBinding((LinearLayout) rootView, clTopBarRoot, deleteLayout,
          ivAll, ivBackBtn, manageLayout, multiStateView, refreshLayout, rvBookmark,
          selectAllLayout, tvCancel, tvManage);
    }
    // Example: if every lookup through tv_cancel succeeds but tv_manage is absent, id still holds
    // R.id.tv_manage. The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
