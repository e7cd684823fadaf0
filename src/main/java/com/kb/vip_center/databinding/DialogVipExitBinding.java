/*
 * Holds typed, final references to fourteen child views of the dialog_vip_exit layout, whose root
 * is a LinearLayout. The one-argument inflate delegates to the three-argument inflate. That method
 * inflates the layout without letting the inflater attach it, adds it to the parent only when
 * asked, and hands the root to bind. bind resolves every child by id in field order and calls the
 * private constructor only after all are found. Otherwise it throws for the first id it could not
 * resolve.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.vip_center.R;

/**
 * Several ids here are the same R.id constants that DialogPayPointVipExitBinding uses, such as
 * bt_path, hour_tv, iv_cancel, minute_tv, pay_layout, second_tv, time_layout and tv_price. Each
 * binding searches only below its own root, so the shared ids do not collide.
 */
public final class DialogVipExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btPath;

  @NonNull
  public final ShapeTextView hourTv;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout jiageLayout;

  @NonNull
  public final LinearLayout juanLayout;

  @NonNull
  public final ShapeTextView minuteTv;

  @NonNull
  public final ShapeTextView mmmTv;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final ShapeTextView secondTv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  /**
   * Parameters follow the alphabetical order of the field names, and bind passes its arguments in
   * that same order. Swapping two of the same type, such as minuteTv and mmmTv, would still
   * compile but wire the wrong views.
   */
  private DialogVipExitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btPath,
      @NonNull ShapeTextView hourTv, @NonNull ImageView ivCancel,
      @NonNull LinearLayout jiageLayout, @NonNull LinearLayout juanLayout,
      @NonNull ShapeTextView minuteTv, @NonNull ShapeTextView mmmTv,
      @NonNull RelativeLayout payLayout, @NonNull ShapeTextView secondTv,
      @NonNull LinearLayout timeLayout, @NonNull TextView tvCouponValue,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.btPath = btPath;
    this.hourTv = hourTv;
    this.ivCancel = ivCancel;
    this.jiageLayout = jiageLayout;
    this.juanLayout = juanLayout;
    this.minuteTv = minuteTv;
    this.mmmTv = mmmTv;
    this.payLayout = payLayout;
    this.secondTv = secondTv;
    this.timeLayout = timeLayout;
    this.tvCouponValue = tvCouponValue;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done explicitly below, so a
    // true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.dialog_vip_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding all fourteen ids among its descendants. A wrong
   * root type fails with a ClassCastException, and a missing id fails with a NullPointerException
   * naming it.
   */
  @NonNull
  public static DialogVipExitBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Because id is assigned before each search, it still names the failing view at a break. For
    // example, with bt_path through juan_layout present but minute_tv absent, the message names
    // minute_tv and the five views already found are discarded.
    missingId: {
      id = R.id.bt_path;
      LinearLayout btPath = ViewBindings.findChildViewById(rootView, id);
      if (btPath == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      ShapeTextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.jiage_layout;
      LinearLayout jiageLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiageLayout == null) {
        break missingId;
      }

      id = R.id.juan_layout;
      LinearLayout juanLayout = ViewBindings.findChildViewById(rootView, id);
      if (juanLayout == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      ShapeTextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.mmm_tv;
      ShapeTextView mmmTv = ViewBindings.findChildViewById(rootView, id);
      if (mmmTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.second_tv;
      ShapeTextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast runs only once every child is found, so a missing id is reported before any
      // root-type mismatch.
      return new DialogVipExitBinding((LinearLayout) rootView, btPath, hourTv, ivCancel,
          jiageLayout, juanLayout, minuteTv, mmmTv, payLayout, secondTv, timeLayout, tvCouponValue,
          tvPrice, tvTitle, tvYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
