/*
 * Gives typed access to the views of the activity_case_type_list layout, so callers read final
 * fields instead of looking up ids themselves. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each of the eleven
 * required child views in a fixed order and either constructs the holder or throws, naming the
 * first id it could not find. Every field is set once in the private constructor, so one holder
 * always refers to a single view tree.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCaseTypeListBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final MagicIndicator indicatorLawType;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final ImageView ivClearEtBtn;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvLawDetailedType;

  @NonNull
  public final RecyclerView rvLawType;

  @NonNull
  public final RecyclerView rvLawTypeSearchResult;

  @NonNull
  public final AppCompatImageView tvToVipcenterBtn;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityCaseTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull MagicIndicator indicatorLawType,
      @NonNull AppCompatImageView ivBackBtn, @NonNull ImageView ivClearEtBtn,
      @NonNull LinearLayout llTopBar, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView rvLawDetailedType, @NonNull RecyclerView rvLawType,
      @NonNull RecyclerView rvLawTypeSearchResult, @NonNull AppCompatImageView tvToVipcenterBtn,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indicatorLawType = indicatorLawType;
    this.ivBackBtn = ivBackBtn;
    this.ivClearEtBtn = ivClearEtBtn;
    this.llTopBar = llTopBar;
    this.multiStateView = multiStateView;
    this.rvLawDetailedType = rvLawDetailedType;
    this.rvLawType = rvLawType;
    this.rvLawTypeSearchResult = rvLawTypeSearchResult;
    this.tvToVipcenterBtn = tvToVipcenterBtn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false. With true, LayoutInflater would return the
    // parent rather than the layout's root, and bind would then search the wrong view. The parent
    // is still passed so that the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_case_type_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseTypeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches only below rootView, so the root's own id never matches. If
      // rootView is not a ViewGroup, this first lookup returns null and the error names et_search.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator_law_type;
      MagicIndicator indicatorLawType = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLawType == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear_et_btn;
      ImageView ivClearEtBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEtBtn == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rv_law_detailed_type;
      RecyclerView rvLawDetailedType = ViewBindings.findChildViewById(rootView, id);
      if (rvLawDetailedType == null) {
        break missingId;
      }

      id = R.id.rv_law_type;
      RecyclerView rvLawType = ViewBindings.findChildViewById(rootView, id);
      if (rvLawType == null) {
        break missingId;
      }

      id = R.id.rv_law_type_search_result;
      RecyclerView rvLawTypeSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvLawTypeSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_to_vipcenter_btn;
      AppCompatImageView tvToVipcenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvToVipcenterBtn == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityCaseTypeListBinding((ConstraintLayout) rootView, etSearch, indicatorLawType,
          ivBackBtn, ivClearEtBtn, llTopBar, multiStateView, rvLawDetailedType, rvLawType,
          rvLawTypeSearchResult, tvToVipcenterBtn, view1);
    }
    // This line is reached only through a break, so id holds the first id whose lookup failed. For
    // example, if both ivBackBtn and view_1 are absent, the checks stop at ivBackBtn and only that
    // name is reported. getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
