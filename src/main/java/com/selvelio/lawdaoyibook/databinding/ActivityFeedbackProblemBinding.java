/*
 * Maps the activity_feedback_problem layout onto nine typed fields for callers that need its
 * views. inflate builds the tree and calls bind. bind finds each required child beneath the root
 * in a set order; on the first absent one it reports that view's resource name in a
 * NullPointerException instead of returning. The private constructor is reached only after every
 * lookup succeeds, so all fields are non-null for the life of the instance.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.IconTxtItemBtn;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;
import com.dalbelia.basemodule.widget.MarqueeTextView;

public final class ActivityFeedbackProblemBinding implements ViewBinding {
  /**
   * Same LinearLayoutCompat type as llBottom, but a separate view: bind searches only below the
   * root, so llBottom can never resolve to the root itself.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeFrameLayout flProblemHead;

  @NonNull
  public final IconTxtItemBtn funItemFeedback;

  @NonNull
  public final IconTxtItemBtn funItemPhone;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ShapeRecyclerView rvData;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvExpandCollapseBtn;

  @NonNull
  public final ShapeTextView tvKfBtn;

  @NonNull
  public final MarqueeTextView tvTip;

  /**
   * Only bind calls this, after all nine views were found; arguments are stored as given without
   * further checks.
   */
  private ActivityFeedbackProblemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeFrameLayout flProblemHead, @NonNull IconTxtItemBtn funItemFeedback,
      @NonNull IconTxtItemBtn funItemPhone, @NonNull LinearLayoutCompat llBottom,
      @NonNull ShapeRecyclerView rvData, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvExpandCollapseBtn, @NonNull ShapeTextView tvKfBtn,
      @NonNull MarqueeTextView tvTip) {
    this.rootView = rootView;
    this.flProblemHead = flProblemHead;
    this.funItemFeedback = funItemFeedback;
    this.funItemPhone = funItemPhone;
    this.llBottom = llBottom;
    this.rvData = rvData;
    this.titleBarView = titleBarView;
    this.tvExpandCollapseBtn = tvExpandCollapseBtn;
    this.tvKfBtn = tvKfBtn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, which is what bind casts to
    // LinearLayoutCompat; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback_problem, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind checks
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackProblemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Example: a layout missing both rvData and tvTip stops at rvData, the fifth lookup, so only
    // rvData is reported and tvTip is never searched.
    missingId: {
      id = R.id.flProblemHead;
      // findChildViewById returns null instead of throwing for an absent id, so every lookup needs
      // the test that follows.
      ShapeFrameLayout flProblemHead = ViewBindings.findChildViewById(rootView, id);
      if (flProblemHead == null) {
        break missingId;
      }

      id = R.id.funItemFeedback;
      IconTxtItemBtn funItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (funItemFeedback == null) {
        break missingId;
      }

      id = R.id.funItemPhone;
      IconTxtItemBtn funItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (funItemPhone == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvData;
      ShapeRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvExpandCollapseBtn;
      TextView tvExpandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.tvKfBtn;
      ShapeTextView tvKfBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvKfBtn == null) {
        break missingId;
      }

      id = R.id.tvTip;
      MarqueeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayoutCompat.
      return new ActivityFeedbackProblemBinding((LinearLayoutCompat) rootView, flProblemHead,
          funItemFeedback, funItemPhone, llBottom, rvData, titleBarView, tvExpandCollapseBtn,
          tvKfBtn, tvTip);
    }
    // Converts the id left by the last lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
