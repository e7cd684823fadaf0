/*
 * Binds the fragment_search_law_result_case layout and exposes as final fields its case title, its
 * result RecyclerView, the LinearLayout named flMoreCaseBtn and the ShapeTextView
 * tvSeeMoreCaseBtn. inflate creates the tree and hands its root to bind. bind checks the four ids
 * in order and either returns a filled holder or throws, naming the first missing one.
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

public final class FragmentSearchLawResultCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMoreCaseBtn;

  @NonNull
  public final RecyclerView rvSearchResultCase;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final ShapeTextView tvSeeMoreCaseBtn;

  private FragmentSearchLawResultCaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flMoreCaseBtn, @NonNull RecyclerView rvSearchResultCase,
      @NonNull TextView tvCaseTitle, @NonNull ShapeTextView tvSeeMoreCaseBtn) {
    this.rootView = rootView;
    this.flMoreCaseBtn = flMoreCaseBtn;
    this.rvSearchResultCase = rvSearchResultCase;
    this.tvCaseTitle = tvCaseTitle;
    this.tvSeeMoreCaseBtn = tvSeeMoreCaseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLawResultCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLawResultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_law_result_case, parent, false);
    // The parent passed to inflate above only supplies layout params, and the view is added here.
    // A null parent with attachToParent true makes this line throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLawResultCaseBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so the only ways out are a complete binding or
    // the exception below. id keeps the value set just before the failed lookup.
    missingId: {
      id = R.id.fl_more_case_btn;
      LinearLayout flMoreCaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (flMoreCaseBtn == null) {
        break missingId;
      }

      id = R.id.rv_search_result_case;
      RecyclerView rvSearchResultCase = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultCase == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_more_case_btn;
      ShapeTextView tvSeeMoreCaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreCaseBtn == null) {
        break missingId;
      }

      return new FragmentSearchLawResultCaseBinding((LinearLayout) rootView, flMoreCaseBtn,
          rvSearchResultCase, tvCaseTitle, tvSeeMoreCaseBtn);
    }
    // For example, if tv_case_title is missing, id is R.id.tv_case_title and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
