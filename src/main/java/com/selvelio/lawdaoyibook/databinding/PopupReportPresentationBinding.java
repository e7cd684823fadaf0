/*
 * Binds the popup_report_presentation layout, whose ShapeRelativeLayout root contains a
 * ShapeTextView, btExit; an ImageView, btThink; and a ShapeLinearLayout, contentLayout. inflate
 * creates the tree and hands it to bind, which checks that each child exists. bind then returns a
 * holder whose final fields give direct access to those views. contentLayout is itself a
 * container, so callers can add or read views inside it through this reference.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class PopupReportPresentationBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView btExit;

  @NonNull
  public final ImageView btThink;

  /**
   * Unlike the other fields, this one is a layout rather than a leaf view. Its own children are
   * not bound here and must be looked up separately.
   */
  @NonNull
  public final ShapeLinearLayout contentLayout;

  private PopupReportPresentationBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView btExit, @NonNull ImageView btThink,
      @NonNull ShapeLinearLayout contentLayout) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.btThink = btThink;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so no container supplies layout params and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.popup_report_presentation, parent, false);
    // A null parent combined with attachToParent true throws at addView, so callers that ask for
    // attachment must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportPresentationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.bt_exit;
      ShapeTextView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.bt_think;
      ImageView btThink = ViewBindings.findChildViewById(rootView, id);
      if (btThink == null) {
        break missingId;
      }

      // content_layout is checked last, so it is reported as missing only when bt_exit and
      // bt_think were both found.
      id = R.id.content_layout;
      ShapeLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeRelativeLayout, otherwise
      // ClassCastException is thrown.
      return new PopupReportPresentationBinding((ShapeRelativeLayout) rootView, btExit, btThink,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
