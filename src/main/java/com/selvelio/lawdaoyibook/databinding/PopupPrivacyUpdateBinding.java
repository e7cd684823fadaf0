/*
 * Gives typed access to the six children of the popup_privacy_update layout under a LinearLayout
 * root. These are an ImageView, btClose; a ShapeTextView, btSubmit; TextViews for tvTitle,
 * tvMessage and yhxyTv; and a CheckBox, yhxyCb. Both inflate overloads build the view tree and
 * pass it to bind, which resolves the children in a fixed order. bind either returns a fully
 * populated instance or throws. Because every field is final and set once, a held instance keeps
 * pointing at the same views for its whole lifetime.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class PopupPrivacyUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ShapeTextView btSubmit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox yhxyCb;

  @NonNull
  public final TextView yhxyTv;

  private PopupPrivacyUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClose,
      @NonNull ShapeTextView btSubmit, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull CheckBox yhxyCb, @NonNull TextView yhxyTv) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSubmit = btSubmit;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.yhxyCb = yhxyCb;
    this.yhxyTv = yhxyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that has no layout params from a container; the caller decides where
    // to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the popup root rather than parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.popup_privacy_update, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivacyUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The six lookups run in declaration order. For example, if tv_message and yhxy_cb are both
      // missing, the search stops at tv_message and that is the name the exception reports.
      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yhxy_cb;
      CheckBox yhxyCb = ViewBindings.findChildViewById(rootView, id);
      if (yhxyCb == null) {
        break missingId;
      }

      id = R.id.yhxy_tv;
      TextView yhxyTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxyTv == null) {
        break missingId;
      }

      // All six views were found at this point. The root is then cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new PopupPrivacyUpdateBinding((LinearLayout) rootView, btClose, btSubmit, tvMessage,
          tvTitle, yhxyCb, yhxyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
