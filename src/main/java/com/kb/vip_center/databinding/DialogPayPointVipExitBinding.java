/*
 * Holds typed, final references to fourteen child views of the dialog_pay_point__vip_exit layout,
 * whose root is a LinearLayout. The one-argument inflate delegates to the three-argument inflate.
 * That method inflates the layout, adds it to a parent only on request, and passes the root to
 * bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * after all fourteen are found. An instance therefore never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.vip_center.R;

public final class DialogPayPointVipExitBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot(), which returns it typed as
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name PayTypeLayout exactly as R.id.PayTypeLayout spells it.
   * Other fields are camel-cased from snake_case ids, such as bt_path becoming btPath.
   */
  @NonNull
  public final ShapeLinearLayout PayTypeLayout;

  @NonNull
  public final LinearLayout btPath;

  @NonNull
  public final ShapeTextView hourTv;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final ShapeTextView minuteTv;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final ShapeTextView secondTv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvPrice;

  private DialogPayPointVipExitBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout PayTypeLayout, @NonNull LinearLayout btPath,
      @NonNull ShapeTextView hourTv, @NonNull ImageView ivCancel, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull View lineView3, @NonNull ShapeTextView minuteTv,
      @NonNull RelativeLayout payLayout, @NonNull LinearLayout priceLayout,
      @NonNull RecyclerView rvPayType, @NonNull ShapeTextView secondTv,
      @NonNull LinearLayout timeLayout, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.PayTypeLayout = PayTypeLayout;
    this.btPath = btPath;
    this.hourTv = hourTv;
    this.ivCancel = ivCancel;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.minuteTv = minuteTv;
    this.payLayout = payLayout;
    this.priceLayout = priceLayout;
    this.rvPayType = rvPayType;
    this.secondTv = secondTv;
    this.timeLayout = timeLayout;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPointVipExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPointVipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params
    // here. Attaching happens explicitly below, and a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_point__vip_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a LinearLayout and all fourteen ids are found among its
   * descendants. Otherwise it throws a NullPointerException naming the first missing id, or a
   * ClassCastException for a wrong root type.
   */
  @NonNull
  public static DialogPayPointVipExitBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so at a break id still names the view that was not
    // found. For example, with PayTypeLayout present but bt_path absent, id is left at
    // R.id.bt_path and the found PayTypeLayout is discarded.
    missingId: {
      id = R.id.PayTypeLayout;
      ShapeLinearLayout PayTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (PayTypeLayout == null) {
        break missingId;
      }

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

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      ShapeTextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast comes only after every child was found, so a root of another type surfaces here
      // as a ClassCastException rather than as a missing-id error.
      return new DialogPayPointVipExitBinding((LinearLayout) rootView, PayTypeLayout, btPath,
          hourTv, ivCancel, lineView1, lineView2, lineView3, minuteTv, payLayout, priceLayout,
          rvPayType, secondTv, timeLayout, tvPrice);
    }
    // Turns the numeric id into its resource name, so the message names the view in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
