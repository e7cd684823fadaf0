/*
 * Binds the fragment_search_case_horizontal layout: a MultiStateView root holding a FlexboxLayout,
 * a sort RadioGroup with two RadioButtons, a SmartRefreshLayout, a RecyclerView and a TextView.
 * inflate hands the new root to bind, which finds the seven children by id inside a labeled block.
 * It casts the root partway through that sequence and builds the binding through the private
 * constructor. Any missing id breaks out of the block and becomes a NullPointerException naming
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.lawdaoyibook.R;

public final class FragmentSearchCaseHorizontalBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final FlexboxLayout flexboxSelectedCondition;

  /**
   * Refers to the same MultiStateView as getRoot, since bind fills it by casting the root rather
   * than searching for it.
   */
  @NonNull
  public final MultiStateView multiStateView;

  /**
   * rbDateSort and rbDefaultSort are located separately from rgSortMode. Both must exist under the
   * root, but bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbDateSort;

  @NonNull
  public final RadioButton rbDefaultSort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgSortMode;

  @NonNull
  public final RecyclerView rvSearchCaseResult;

  @NonNull
  public final TextView tvFilterBtn;

  /**
   * Two RadioButton parameters sit side by side and share a type, so swapping them in the call
   * would still compile; bind passes them in field order.
   */
  private FragmentSearchCaseHorizontalBinding(@NonNull MultiStateView rootView,
      @NonNull FlexboxLayout flexboxSelectedCondition, @NonNull MultiStateView multiStateView,
      @NonNull RadioButton rbDateSort, @NonNull RadioButton rbDefaultSort,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgSortMode,
      @NonNull RecyclerView rvSearchCaseResult, @NonNull TextView tvFilterBtn) {
    this.rootView = rootView;
    this.flexboxSelectedCondition = flexboxSelectedCondition;
    this.multiStateView = multiStateView;
    this.rbDateSort = rbDateSort;
    this.rbDefaultSort = rbDefaultSort;
    this.refreshLayout = refreshLayout;
    this.rgSortMode = rgSortMode;
    this.rvSearchCaseResult = rvSearchCaseResult;
    this.tvFilterBtn = tvFilterBtn;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCaseHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCaseHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_case_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCaseHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flexbox_selected_condition;
      FlexboxLayout flexboxSelectedCondition = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSelectedCondition == null) {
        break missingId;
      }

      // The cast sits after the flexbox lookup. A missing flexbox_selected_condition is therefore
      // reported as a NullPointerException even if the root is not a MultiStateView; past this
      // point, a wrong root type fails with ClassCastException.
      MultiStateView multiStateView = (MultiStateView) rootView;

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

      id = R.id.rv_search_case_result;
      RecyclerView rvSearchCaseResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCaseResult == null) {
        break missingId;
      }

      id = R.id.tv_filter_btn;
      TextView tvFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBtn == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail here.
      return new FragmentSearchCaseHorizontalBinding((MultiStateView) rootView,
          flexboxSelectedCondition, multiStateView, rbDateSort, rbDefaultSort, refreshLayout,
          rgSortMode, rvSearchCaseResult, tvFilterBtn);
    }
    // For example, if rg_sort_mode is absent, id still holds R.id.rg_sort_mode after the break, so
    // the message ends with ":id/rg_sort_mode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
