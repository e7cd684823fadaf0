/*
 * Gives typed access to the popup_senior_list layout: a RelativeLayout root holding a
 * RecyclerView, contentView; an ImageView, ivClose; two ShapeTextViews, tvCancel and tvComplete;
 * and a TextView, tvTitle. Callers inflate the layout or pass an existing tree to bind. bind
 * resolves all five children in order and constructs the holder only when every one is present.
 * This class sets neither an adapter nor a layout manager on the RecyclerView, so the caller must
 * configure it before any items can appear.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class PopupSeniorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private PopupSeniorListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSeniorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no attachment, so getRoot() must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSeniorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the popup root rather than
    // parent; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.popup_senior_list, parent, false);
    // This requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSeniorListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // content_view is searched first. If it and tv_title are both absent, only content_view is
      // named in the exception.
      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new PopupSeniorListBinding((RelativeLayout) rootView, contentView, ivClose, tvCancel,
          tvComplete, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
