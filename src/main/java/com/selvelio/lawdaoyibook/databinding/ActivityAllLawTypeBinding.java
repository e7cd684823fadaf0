/*
 * Turns the activity_all_law_type layout into an object with final fields for nine required
 * children, among them two RecyclerViews, four LinearLayouts and a title TextView. inflate builds
 * the tree from R.layout.activity_all_law_type and passes its root to bind. bind resolves each
 * child by ID in a fixed order and constructs the object only when none is missing; otherwise it
 * throws NullPointerException naming the first absent ID. Only lookup happens here: the
 * RecyclerViews get no adapter or layout manager, so the caller must configure them after binding.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

public final class ActivityAllLawTypeBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the inflated root to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barTitleView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RecyclerView rvLawType;

  @NonNull
  public final RecyclerView rvLawTypeBrowseHistory;

  @NonNull
  public final LinearLayout tempTvTitle1;

  @NonNull
  public final LinearLayout tempTvTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  private ActivityAllLawTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barTitleView, @NonNull ImageView ivBackBtn,
      @NonNull RecyclerView rvLawType, @NonNull RecyclerView rvLawTypeBrowseHistory,
      @NonNull LinearLayout tempTvTitle1, @NonNull LinearLayout tempTvTitle2,
      @NonNull TextView tvTitle, @NonNull LinearLayout view1, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.barTitleView = barTitleView;
    this.ivBackBtn = ivBackBtn;
    this.rvLawType = rvLawType;
    this.rvLawTypeBrowseHistory = rvLawTypeBrowseHistory;
    this.tempTvTitle1 = tempTvTitle1;
    this.tempTvTitle2 = tempTvTitle2;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent, leaving the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent instead of the
    // layout root; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_law_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLawTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id first, so a break leaves id pointing at the first missing
    // child and skips the remaining lookups; with nine lookups, a missing view_1, for example,
    // means view_2 is never searched.
    missingId: {
      id = R.id.bar_title_view;
      RelativeLayout barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rv_law_type;
      RecyclerView rvLawType = ViewBindings.findChildViewById(rootView, id);
      if (rvLawType == null) {
        break missingId;
      }

      id = R.id.rv_law_type_browse_history;
      RecyclerView rvLawTypeBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvLawTypeBrowseHistory == null) {
        break missingId;
      }

      id = R.id.temp_tv_title_1;
      LinearLayout tempTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tempTvTitle1 == null) {
        break missingId;
      }

      id = R.id.temp_tv_title_2;
      LinearLayout tempTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tempTvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // At this point all nine lookups returned a view, so the constructor receives no null
      // argument.
      return new ActivityAllLawTypeBinding((LinearLayout) rootView, barTitleView, ivBackBtn,
          rvLawType, rvLawTypeBrowseHistory, tempTvTitle1, tempTvTitle2, tvTitle, view1, view2);
    }
    // The resource name gives the readable package:id/name form of the missing ID rather than its
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
