/*
 * Binds the fragment_hot_search_law_or_case layout: a ConstraintLayout root with a MultiStateView,
 * a RecyclerView and a TextView found as its descendants. inflate passes the new root to bind,
 * which looks the three up in field order and throws a NullPointerException naming the first
 * missing id. Only after all three are found is the root cast and the binding built.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.R;

public final class FragmentHotSearchLawOrCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the MultiStateView is a child of the root, located by multi_state_view, not the root
   * itself, so getRoot and this field are different objects.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvHotSearchList;

  @NonNull
  public final TextView tvHotSearchName;

  private FragmentHotSearchLawOrCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvHotSearchList,
      @NonNull TextView tvHotSearchName) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rvHotSearchList = rvHotSearchList;
    this.tvHotSearchName = tvHotSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotSearchLawOrCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotSearchLawOrCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of the parent, and
    // bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_hot_search_law_or_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotSearchLawOrCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.multi_state_view;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rv_hot_search_list;
      RecyclerView rvHotSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearchList == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_name;
      TextView tvHotSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearchName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a tree missing one of the ids reports that id
      // even if its root is of another type.
      return new FragmentHotSearchLawOrCaseBinding((ConstraintLayout) rootView, multiStateView,
          rvHotSearchList, tvHotSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
