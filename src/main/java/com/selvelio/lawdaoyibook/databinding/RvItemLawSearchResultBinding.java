/*
 * Wraps the rv_item_law_search_result layout in typed references to five required child views
 * under a ConstraintLayout root. inflate creates the views from the layout and hands the top view
 * to bind, which can also wrap a row that already exists. bind checks each id in turn and builds
 * the holder only once all five are found. Otherwise it throws, naming the first missing id, so no
 * field is ever null.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class RvItemLawSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lawStatusLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLawOtherInfo;

  @NonNull
  public final ShapeTextView tvLawStatus;

  @NonNull
  public final TextView tvLawTitle;

  private RvItemLawSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lawStatusLayout, @NonNull TextView tvContent,
      @NonNull TextView tvLawOtherInfo, @NonNull ShapeTextView tvLawStatus,
      @NonNull TextView tvLawTitle) {
    this.rootView = rootView;
    this.lawStatusLayout = lawStatusLayout;
    this.tvContent = tvContent;
    this.tvLawOtherInfo = tvLawOtherInfo;
    this.tvLawStatus = tvLawStatus;
    this.tvLawTitle = tvLawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLawSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLawSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view, which bind needs as its
    // root; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.rv_item_law_search_result, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLawSearchResultBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that, after a break, the error names the id that failed.
    int id;
    missingId: {
      id = R.id.law_status_layout;
      LinearLayout lawStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (lawStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_law_other_info;
      TextView tvLawOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLawOtherInfo == null) {
        break missingId;
      }

      // The status view must be a ShapeTextView in the layout; the result of findChildViewById is
      // assigned to that declared type.
      id = R.id.tv_law_status;
      ShapeTextView tvLawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLawStatus == null) {
        break missingId;
      }

      id = R.id.tv_law_title;
      TextView tvLawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLawTitle == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new RvItemLawSearchResultBinding((ConstraintLayout) rootView, lawStatusLayout,
          tvContent, tvLawOtherInfo, tvLawStatus, tvLawTitle);
    }
    // Reached only by a break. If, for example, tv_content is present but tv_law_other_info is
    // missing, id still holds R.id.tv_law_other_info and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
