/*
 * Wraps the view tree of the fragment_search_cpws_horizontal layout so callers get typed
 * references to its sort radio buttons and group, refresh layout, result list, filter text and
 * selected-condition flexbox instead of looking them up by id. Both inflate overloads funnel into
 * bind. bind resolves every required child once and either builds the holder or throws, so a
 * caller never receives a partly filled instance. Fields are final and set only by the private
 * constructor, so the references stay fixed to the tree that was bound.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.lawdaoyibook.R;

public final class FragmentSearchCpwsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FlexboxLayout flexboxSelectedCondition;

  @NonNull
  public final RadioButton rbDateSort;

  @NonNull
  public final RadioButton rbDefaultSort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgSortMode;

  @NonNull
  public final RecyclerView rvSearchCpwsResult;

  @NonNull
  public final TextView tvFilterBtn;

  private FragmentSearchCpwsHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlexboxLayout flexboxSelectedCondition, @NonNull RadioButton rbDateSort,
      @NonNull RadioButton rbDefaultSort, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgSortMode, @NonNull RecyclerView rvSearchCpwsResult,
      @NonNull TextView tvFilterBtn) {
    this.rootView = rootView;
    this.flexboxSelectedCondition = flexboxSelectedCondition;
    this.rbDateSort = rbDateSort;
    this.rbDefaultSort = rbDefaultSort;
    this.refreshLayout = refreshLayout;
    this.rgSortMode = rgSortMode;
    this.rvSearchCpwsResult = rvSearchCpwsResult;
    this.tvFilterBtn = tvFilterBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCpwsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCpwsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the add happens below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_search_cpws_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCpwsHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still names
    // the first missing view. For example, if rb_date_sort is absent, the flexbox lookup succeeds,
    // id becomes R.id.rb_date_sort, and the message names that entry.
    missingId: {
      id = R.id.flexbox_selected_condition;
      FlexboxLayout flexboxSelectedCondition = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSelectedCondition == null) {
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

      id = R.id.rv_search_cpws_result;
      RecyclerView rvSearchCpwsResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCpwsResult == null) {
        break missingId;
      }

      id = R.id.tv_filter_btn;
      TextView tvFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBtn == null) {
        break missingId;
      }

      return new FragmentSearchCpwsHorizontalBinding((LinearLayoutCompat) rootView,
          flexboxSelectedCondition, rbDateSort, rbDefaultSort, refreshLayout, rgSortMode,
          rvSearchCpwsResult, tvFilterBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
