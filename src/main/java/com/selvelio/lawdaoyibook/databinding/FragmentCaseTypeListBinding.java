/*
 * Holds typed references to the views of the fragment_case_type_list layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each of the ten required children by id in a fixed order. It builds the
 * instance only when every one is found, and otherwise throws with the name of the first id it
 * could not find. getRoot returns the ConstraintLayout that holds the other views, and every field
 * is set once in the private constructor.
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

public final class FragmentCaseTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final MagicIndicator indicatorLawType;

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
   * Only bind calls this, after every lookup has returned a view, so each public field is non-null
   * as its annotation says.
   */
  private FragmentCaseTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull MagicIndicator indicatorLawType,
      @NonNull ImageView ivClearEtBtn, @NonNull LinearLayout llTopBar,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvLawDetailedType,
      @NonNull RecyclerView rvLawType, @NonNull RecyclerView rvLawTypeSearchResult,
      @NonNull AppCompatImageView tvToVipcenterBtn, @NonNull View view1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indicatorLawType = indicatorLawType;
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
  public static FragmentCaseTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, so inflate returns the
    // layout's own root rather than parent, which is the view bind needs; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_case_type_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; with attachToParent true the parent must be non-null, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseTypeListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each step writes its id into id before checking, so a break leaves id holding exactly the id
    // that was not found; checks run in field order, so if both et_search and view_1 are absent
    // the message names et_search.
    missingId: {
      id = R.id.et_search;
      // Searches the views below rootView for this id and gives null when none matches; the result
      // is assigned straight to the declared view type.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator_law_type;
      MagicIndicator indicatorLawType = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLawType == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout, so bind expects the root of this very layout.
      return new FragmentCaseTypeListBinding((ConstraintLayout) rootView, etSearch, indicatorLawType,
          ivClearEtBtn, llTopBar, multiStateView, rvLawDetailedType, rvLawType,
          rvLawTypeSearchResult, tvToVipcenterBtn, view1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
