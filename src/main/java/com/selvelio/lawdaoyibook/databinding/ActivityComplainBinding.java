/*
 * Gives typed access to the seven required child views of the activity_complain layout, whose root
 * is a LinearLayoutCompat. inflate creates the tree unattached, optionally adds it to a parent,
 * and then calls bind. bind checks each id in turn and builds the holder only when none is
 * missing. A missing view produces a NullPointerException whose message carries that view's
 * resource name.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;
import com.dalbelia.basemodule.widget.MarqueeTextView;

public final class ActivityComplainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ShapeEditText etOrder;

  @NonNull
  public final TextView tishiLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ShapeTextView tvSubmitBtn;

  @NonNull
  public final MarqueeTextView tvTip;

  @NonNull
  public final TextView tvTipOrder;

  /**
   * Private, so every instance comes from bind with all seven views already confirmed non-null.
   */
  private ActivityComplainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeEditText etContent, @NonNull ShapeEditText etOrder,
      @NonNull TextView tishiLayout, @NonNull TitleBarView titleBarView,
      @NonNull ShapeTextView tvSubmitBtn, @NonNull MarqueeTextView tvTip,
      @NonNull TextView tvTipOrder) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etOrder = etOrder;
    this.tishiLayout = tishiLayout;
    this.titleBarView = titleBarView;
    this.tvSubmitBtn = tvSubmitBtn;
    this.tvTip = tvTip;
    this.tvTipOrder = tvTipOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, because with attachToRoot true inflate would return the
    // parent instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.etContent;
      // The lookup is generic and casts to the variable's type. A view registered under this id
      // with an unrelated class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etOrder;
      ShapeEditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.tishi_layout;
      TextView tishiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tishiLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvSubmitBtn;
      ShapeTextView tvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.tvTip;
      MarqueeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipOrder;
      TextView tvTipOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. A different root type throws
      // here even though every child was found.
      return new ActivityComplainBinding((LinearLayoutCompat) rootView, etContent, etOrder,
          tishiLayout, titleBarView, tvSubmitBtn, tvTip, tvTipOrder);
    }
    // Only a break leads here, so id names the first view in check order that could not be found.
    // getResourceName turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
