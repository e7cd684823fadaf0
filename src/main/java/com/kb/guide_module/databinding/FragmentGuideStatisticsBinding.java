/*
 * Binds the question page of the guide. inflate creates the tree from
 * R.layout.fragment_guide_statistics, and bind collects the answer list, the skip text, the next
 * button and the title into one instance with the ConstraintLayout root. The binding only holds
 * references; it sets no adapter, text or listener, so that is left to whoever creates it.
 */
package com.kb.guide_module.databinding;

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

import com.hjq.shape.view.ShapeTextView;
import com.kb.guide_module.R;

/**
 * Holds the views of R.layout.fragment_guide_statistics, the guide page that asks one question at a
 * time: the question title, the list of answers, the skip text and the next button.
 */
public final class FragmentGuideStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the answer rows; this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvCareer;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final ShapeTextView tvNextBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentGuideStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCareer, @NonNull TextView skipTv, @NonNull ShapeTextView tvNextBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCareer = rvCareer;
    this.skipTv = skipTv;
    this.tvNextBtn = tvNextBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; addView then attaches the root when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_guide_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id naming that view. Because rvCareer is checked first, a
    // layout missing every child reports rvCareer.
    missingId: {
      id = R.id.rvCareer;
      RecyclerView rvCareer = ViewBindings.findChildViewById(rootView, id);
      if (rvCareer == null) {
        break missingId;
      }

      id = R.id.skipTv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.tvNextBtn;
      ShapeTextView tvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentGuideStatisticsBinding((ConstraintLayout) rootView, rvCareer, skipTv,
          tvNextBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
