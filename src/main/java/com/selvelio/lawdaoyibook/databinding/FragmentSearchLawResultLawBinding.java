/*
 * Binds the fragment_search_law_result_law layout and exposes its title TextView, its result
 * RecyclerView, the LinearLayout flMoreBtn and the ShapeTextView tvSeeMoreLawBtn. Control runs one
 * way, from inflate to bind to the private constructor. bind refuses to build the holder unless
 * all four views exist under the root.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class FragmentSearchLawResultLawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMoreBtn;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ShapeTextView tvSeeMoreLawBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentSearchLawResultLawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flMoreBtn, @NonNull RecyclerView rvSearchResult,
      @NonNull ShapeTextView tvSeeMoreLawBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMoreBtn = flMoreBtn;
    this.rvSearchResult = rvSearchResult;
    this.tvSeeMoreLawBtn = tvSeeMoreLawBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLawResultLawBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLawResultLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated layout's own root. If
    // inflate attached the view, it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_search_law_result_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLawResultLawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so the failure message
      // can name exactly the view that was not found.
      id = R.id.fl_more_btn;
      LinearLayout flMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (flMoreBtn == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_see_more_law_btn;
      ShapeTextView tvSeeMoreLawBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreLawBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSearchLawResultLawBinding((LinearLayout) rootView, flMoreBtn,
          rvSearchResult, tvSeeMoreLawBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that bind never returns null for a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
