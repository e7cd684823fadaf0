/*
 * Wraps the dialog_delete_account layout so callers reach its eight child views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by id, stops at the first one that is absent, and otherwise
 * passes the full set to the private constructor. The fields are final and set only there, so
 * every binding that exists holds all of its views, and getRoot returns the RelativeLayout that
 * the dialog sits under.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so binding a root of
   * any other type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout llZhuxiao;

  @NonNull
  public final ShapeTextView tvCancelBtn;

  @NonNull
  public final ShapeTextView tvConfirmBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuxiaoXuZhi;

  /**
   * Private, so bind is the only way to build one, and bind passes a non-null view for every
   * argument.
   */
  private DialogDeleteAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btClose,
      @NonNull CheckBox checkBox, @NonNull LinearLayout llZhuxiao,
      @NonNull ShapeTextView tvCancelBtn, @NonNull ShapeTextView tvConfirmBtn,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvZhuxiaoXuZhi) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.checkBox = checkBox;
    this.llZhuxiao = llZhuxiao;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvZhuxiaoXuZhi = tvZhuxiaoXuZhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root itself. Layout
    // attributes on the root that need a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout attributes resolve against it, but always with
    // attach set to false. With attach true, inflate would return parent rather than the layout
    // root, and bind needs the layout root. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first one in this list. For example, with both checkBox and tvTitle absent, the message
      // names checkBox.
      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayout llZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llZhuxiao == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      ShapeTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      ShapeTextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZhuxiaoXuZhi;
      TextView tvZhuxiaoXuZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiaoXuZhi == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new DialogDeleteAccountBinding((RelativeLayout) rootView, btClose, checkBox,
          llZhuxiao, tvCancelBtn, tvConfirmBtn, tvMessage, tvTitle, tvZhuxiaoXuZhi);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
