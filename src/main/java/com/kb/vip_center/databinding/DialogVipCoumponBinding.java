/*
 * Holds typed references to six child views of the dialog_vip_coumpon layout, rooted at a
 * LinearLayout. inflate inflates the layout, attaches it to a parent only on request, and passes
 * the root to bind. bind finds each child by id in field order and builds the binding only when
 * all six are present. Otherwise it throws, naming the first missing id.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.vip_center.R;

public final class DialogVipCoumponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LinearLayout jg;

  /**
   * Despite its Tv suffix, titleTv is typed ImageView, as is tvReceiveBtn. A view of another type
   * under title_tv or tvReceiveBtn would fail with a ClassCastException in bind.
   */
  @NonNull
  public final ImageView titleTv;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final ImageView tvReceiveBtn;

  @NonNull
  public final View view1;

  private DialogVipCoumponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseBtn,
      @NonNull LinearLayout jg, @NonNull ImageView titleTv, @NonNull TextView tvCouponPrice,
      @NonNull ImageView tvReceiveBtn, @NonNull View view1) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.jg = jg;
    this.titleTv = titleTv;
    this.tvCouponPrice = tvCouponPrice;
    this.tvReceiveBtn = tvReceiveBtn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCoumponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCoumponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_coumpon, parent, false);
    // The inflater never attaches the root itself, so it is added here before binding. A true
    // attachToParent therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCoumponBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // For example, if ivCloseBtn and jg are present but title_tv is absent, id is left at
    // R.id.title_tv. The exception message then names that entry, and the views already found are
    // dropped.
    missingId: {
      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.jg;
      LinearLayout jg = ViewBindings.findChildViewById(rootView, id);
      if (jg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ImageView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvReceiveBtn;
      ImageView tvReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveBtn == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogVipCoumponBinding((LinearLayout) rootView, ivCloseBtn, jg, titleTv,
          tvCouponPrice, tvReceiveBtn, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
