/*
 * Wraps the rv_item_law_search_result_case layout in typed references to its two text views under
 * a ConstraintLayout root. inflate creates the views from the layout and passes the top view to
 * bind; bind can also wrap an existing view. bind finds both children by id, and if either is
 * missing it throws, naming that id, instead of returning a holder with a null field.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

public final class RvItemLawSearchResultCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLawOtherInfo;

  @NonNull
  public final TextView tvLawTitle;

  private RvItemLawSearchResultCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLawOtherInfo, @NonNull TextView tvLawTitle) {
    this.rootView = rootView;
    this.tvLawOtherInfo = tvLawOtherInfo;
    this.tvLawTitle = tvLawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLawSearchResultCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLawSearchResultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated top view itself, which bind needs; the parent, if any,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.rv_item_law_search_result_case, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLawSearchResultCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_law_other_info is checked before tv_law_title, so if both are absent the error reports
      // tv_law_other_info.
      id = R.id.tv_law_other_info;
      TextView tvLawOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLawOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_law_title;
      TextView tvLawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLawTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RvItemLawSearchResultCaseBinding((ConstraintLayout) rootView, tvLawOtherInfo,
          tvLawTitle);
    }
    // id still holds whichever lookup broke out, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
