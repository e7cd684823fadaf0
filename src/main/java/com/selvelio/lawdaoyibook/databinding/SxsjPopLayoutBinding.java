/*
 * Wraps the sxsj_pop_layout layout in typed references to three ShapeTextViews and a LinearLayout
 * under a ShapeLinearLayout root. inflate creates the views from the layout and hands the top view
 * to bind; bind can also wrap a view built elsewhere. bind looks up the four children in a fixed
 * order and throws, naming the first missing id, so every public field is non-null once
 * construction succeeds.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class SxsjPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView endTime;

  @NonNull
  public final LinearLayout llPk;

  @NonNull
  public final ShapeTextView startTime;

  @NonNull
  public final ShapeTextView txtQd;

  private SxsjPopLayoutBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView endTime,
      @NonNull LinearLayout llPk, @NonNull ShapeTextView startTime, @NonNull ShapeTextView txtQd) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llPk = llPk;
    this.startTime = startTime;
    this.txtQd = txtQd;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SxsjPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SxsjPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the top view itself rather than the parent, which bind expects;
    // the parent still provides layout params.
    View root = inflater.inflate(R.layout.sxsj_pop_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SxsjPopLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the break path reports the id that was not found.
    int id;
    missingId: {
      id = R.id.endTime;
      ShapeTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // The order of checks is endTime, ll_pk, startTime, then txt_qd. If ll_pk and txt_qd were
      // both absent, the error would name ll_pk.
      id = R.id.ll_pk;
      LinearLayout llPk = ViewBindings.findChildViewById(rootView, id);
      if (llPk == null) {
        break missingId;
      }

      id = R.id.startTime;
      ShapeTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.txt_qd;
      ShapeTextView txtQd = ViewBindings.findChildViewById(rootView, id);
      if (txtQd == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ShapeLinearLayout; any other root type
      // throws ClassCastException.
      return new SxsjPopLayoutBinding((ShapeLinearLayout) rootView, endTime, llPk, startTime,
          txtQd);
    }
    // getResourceName maps the numeric id held after the break to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
