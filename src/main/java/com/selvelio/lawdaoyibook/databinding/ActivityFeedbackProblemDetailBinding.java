/*
 * Wraps the activity_feedback_problem_detail layout, exposing its title bar and web view as typed
 * fields. inflate creates the tree and hands it to bind, which requires both views under a
 * LinearLayoutCompat root and throws on the first one that is absent, so a constructed instance
 * always has both.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

public final class ActivityFeedbackProblemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind calls it only after both lookups return a view.
   */
  private ActivityFeedbackProblemDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBarView titleBarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind casts; with a parent it still
    // receives matching layout params.
    View root = inflater.inflate(R.layout.activity_feedback_problem_detail, parent, false);
    // parent must be non-null for a true flag, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackProblemDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // If titleBarView is absent, id stays R.id.titleBarView and the webView lookup is skipped.
    missingId: {
      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityFeedbackProblemDetailBinding((LinearLayoutCompat) rootView, titleBarView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
