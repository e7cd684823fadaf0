/*
 * Gives typed access to the views of the guide activity's layout. inflate builds the view tree and
 * hands it to bind, which finds the pager child and wraps it with the FrameLayout root in one
 * instance whose fields never change. Callers either inflate through this class or call bind on a
 * view tree already inflated from the same layout.
 */
package com.kb.guide_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kb.guide_module.R;

/**
 * Holds the views of R.layout.activity_guide: the ViewPager2 that pages through the guide, under a
 * FrameLayout root.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 guidePageVp2;

  /**
   * Private so that every instance comes through bind, which has already checked that the pager is
   * not null.
   */
  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 guidePageVp2) {
    this.rootView = rootView;
    this.guidePageVp2 = guidePageVp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guidePageVp2;
      ViewPager2 guidePageVp2 = ViewBindings.findChildViewById(rootView, id);
      if (guidePageVp2 == null) {
        break missingId;
      }

      return new ActivityGuideBinding((FrameLayout) rootView, guidePageVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
