/*
 * Binds the popup_time_selection layout under a RelativeLayout root. It holds three LoopView
 * wheels for year, month and day, an ImageView, ivClose, and two ShapeTextViews, tvCancel and
 * tvComplete. inflate builds the tree and delegates to bind, which resolves the six children in
 * order and returns a holder only when all of them are present. The three wheels are independent
 * fields and nothing here links their values. Any rule between year, month and day must therefore
 * be kept by the calling code.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.weigan.loopview.LoopView;
import com.selvelio.lawdaoyibook.R;

public final class PopupTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoopView loopViewDay;

  @NonNull
  public final LoopView loopViewMonth;

  @NonNull
  public final LoopView loopViewYear;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvComplete;

  private PopupTimeSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LoopView loopViewDay, @NonNull LoopView loopViewMonth,
      @NonNull LoopView loopViewYear, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvComplete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loopViewDay = loopViewDay;
    this.loopViewMonth = loopViewMonth;
    this.loopViewYear = loopViewYear;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return root itself, so attaching happens only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.popup_time_selection, parent, false);
    // attachToParent true assumes a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If the day wheel is missing, the month and year wheels are not looked up, and the message
      // names loopViewDay.
      id = R.id.loopViewDay;
      LoopView loopViewDay = ViewBindings.findChildViewById(rootView, id);
      if (loopViewDay == null) {
        break missingId;
      }

      id = R.id.loopViewMonth;
      LoopView loopViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (loopViewMonth == null) {
        break missingId;
      }

      id = R.id.loopViewYear;
      LoopView loopViewYear = ViewBindings.findChildViewById(rootView, id);
      if (loopViewYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ShapeTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // All three LoopView arguments share one type, so their order in this call alone decides
      // which field receives which wheel. Swapping two of them would still compile but would bind
      // the wrong wheels.
      return new PopupTimeSelectionBinding((RelativeLayout) rootView, ivClose, loopViewDay,
          loopViewMonth, loopViewYear, tvCancel, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
