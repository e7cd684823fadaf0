/*
 * Binds the inflated activity_search_case layout to typed fields, one for each required view. One
 * of these fields is a nested binding for an included layout rather than a plain view. Both
 * inflate overloads end in bind, which looks up each id in turn below the root. bind returns a
 * binding only when every lookup succeeds; otherwise it reports the first missing id by name in a
 * NullPointerException. Every field is final, so a binding never changes after it is built.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.baselibrary2.databinding.MultiplyEmptyLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.case_search_filter_module.widget.CaseFilterDataView;
import com.selvelio.lawdaoyibook.R;

public final class ActivitySearchCaseBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to RelativeLayout, so the drawer
   * layout and every other field are descendants of this view, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clTopBarRoot;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FragmentContainerView fcvAdvancedSearchRoot;

  @NonNull
  public final FrameLayout flEmptyRoot;

  /**
   * A binding of its own for the included empty layout, built by MultiplyEmptyLayoutBinding.bind
   * from the view found under included_empty. Callers reach the included layout's views through
   * it.
   */
  @NonNull
  public final MultiplyEmptyLayoutBinding includedEmpty;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivClearEtBtn;

  @NonNull
  public final RelativeLayout llTopSearchRoot;

  @NonNull
  public final RadioButton rbDateSort;

  @NonNull
  public final RadioButton rbDefaultSort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgSortMode;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final TextView tvAdvancedSearchBtn;

  @NonNull
  public final TextView tvFilterSearchBtn;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final CaseFilterDataView viewCaseFilterData;

  /**
   * Private, so bind is the only way to create a binding; it stores the found views and the nested
   * binding exactly as bind produced them, with no further checks.
   */
  private ActivitySearchCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clTopBarRoot, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etSearch, @NonNull FragmentContainerView fcvAdvancedSearchRoot,
      @NonNull FrameLayout flEmptyRoot, @NonNull MultiplyEmptyLayoutBinding includedEmpty,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivClearEtBtn,
      @NonNull RelativeLayout llTopSearchRoot, @NonNull RadioButton rbDateSort,
      @NonNull RadioButton rbDefaultSort, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgSortMode, @NonNull RecyclerView rvCase,
      @NonNull TextView tvAdvancedSearchBtn, @NonNull TextView tvFilterSearchBtn,
      @NonNull TextView tvTotalNum, @NonNull CaseFilterDataView viewCaseFilterData) {
    this.rootView = rootView;
    this.clTopBarRoot = clTopBarRoot;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.fcvAdvancedSearchRoot = fcvAdvancedSearchRoot;
    this.flEmptyRoot = flEmptyRoot;
    this.includedEmpty = includedEmpty;
    this.ivBackBtn = ivBackBtn;
    this.ivClearEtBtn = ivClearEtBtn;
    this.llTopSearchRoot = llTopSearchRoot;
    this.rbDateSort = rbDateSort;
    this.rbDefaultSort = rbDefaultSort;
    this.refreshLayout = refreshLayout;
    this.rgSortMode = rgSortMode;
    this.rvCase = rvCase;
    this.tvAdvancedSearchBtn = tvAdvancedSearchBtn;
    this.tvFilterSearchBtn = tvFilterSearchBtn;
    this.tvTotalNum = tvTotalNum;
    this.viewCaseFilterData = viewCaseFilterData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivitySearchCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added to it directly.
   */
  @NonNull
  public static ActivitySearchCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type, while the explicit addView below does the attaching before bind
    // runs.
    View root = inflater.inflate(R.layout.activity_search_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding, or fails on the first missing id in declaration order. A
   * view found under the right id but of a different class fails with a ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static ActivitySearchCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that finds nothing breaks out of this labeled block and skips the return, so
    // control falls through to the error report below.
    missingId: {
      // id is set before each lookup so that, at the moment of a break, it still holds the id that
      // was not found.
      id = R.id.cl_top_bar_root;
      LinearLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fcv_advanced_search_root;
      FragmentContainerView fcvAdvancedSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (fcvAdvancedSearchRoot == null) {
        break missingId;
      }

      id = R.id.fl_empty_root;
      FrameLayout flEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyRoot == null) {
        break missingId;
      }

      // The included layout is first looked up as a plain View, so a missing include is reported
      // under included_empty like any other view before the nested bind runs.
      id = R.id.included_empty;
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before any of the later ids
      // are checked.
      MultiplyEmptyLayoutBinding binding_includedEmpty = MultiplyEmptyLayoutBinding.bind(includedEmpty);

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear_et_btn;
      ImageView ivClearEtBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEtBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_search_root;
      RelativeLayout llTopSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearchRoot == null) {
        break missingId;
      }

      id = R.id.rb_date_sort;
      RadioButton rbDateSort = ViewBindings.findChildViewById(rootView, id);
      if (rbDateSort == null) {
        break missingId;
      }

      id = R.id.rb_default_sort;
      RadioButton rbDefaultSort = ViewBindings.findChildViewById(rootView, id);
      if (rbDefaultSort == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_sort_mode;
      RadioGroup rgSortMode = ViewBindings.findChildViewById(rootView, id);
      if (rgSortMode == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.tv_advanced_search_btn;
      TextView tvAdvancedSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSearchBtn == null) {
        break missingId;
      }

      id = R.id.tv_filter_search_btn;
      TextView tvFilterSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSearchBtn == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_case_filter_data;
      CaseFilterDataView viewCaseFilterData = ViewBindings.findChildViewById(rootView, id);
      if (viewCaseFilterData == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivitySearchCaseBinding((RelativeLayout) rootView, clTopBarRoot, drawerLayout,
          etSearch, fcvAdvancedSearchRoot, flEmptyRoot, binding_includedEmpty, ivBackBtn,
          ivClearEtBtn, llTopSearchRoot, rbDateSort, rbDefaultSort, refreshLayout, rgSortMode,
          rvCase, tvAdvancedSearchBtn, tvFilterSearchBtn, tvTotalNum, viewCaseFilterData);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so for a missing
    // rv_case the message ends in :id/rv_case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
