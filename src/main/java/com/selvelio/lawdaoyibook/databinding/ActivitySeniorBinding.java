/*
 * Binds the views of the activity_senior layout, a set of text fields, image views, layouts, text
 * views and a title bar, to typed fields. The inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up each required id in a fixed order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException that names the first
 * absent id.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

public final class ActivitySeniorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeLinearLayout and ShapeTextView come from the com.hjq.shape library; bind casts each
   * looked-up view to the declared type, so the layout must use those classes for these ids.
   */
  @NonNull
  public final ShapeLinearLayout anyouLayout;

  @NonNull
  public final EditText editAnHao;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editDsr;

  @NonNull
  public final EditText editFaguan;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivAnYou;

  @NonNull
  public final ImageView ivChenXu;

  @NonNull
  public final ImageView ivFanYuan;

  @NonNull
  public final ImageView ivLeiBie;

  /**
   * Typed as EditText, so the view with id ll_an_you, like ll_chen_xu, ll_fa_yuan and ll_lei_bie,
   * must be an EditText or subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText llAnYou;

  @NonNull
  public final EditText llChenXu;

  /**
   * llEndTime is a ShapeLinearLayout while llStartTime is a plain LinearLayout; each field's
   * declared type is what the matching view must be for bind to succeed.
   */
  @NonNull
  public final ShapeLinearLayout llEndTime;

  @NonNull
  public final EditText llFaYuan;

  @NonNull
  public final EditText llLeiBie;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ShapeTextView txtClear;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final ShapeTextView txtSearch;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Private, so only bind creates instances, after all lookups succeeded; every field is set once
   * and is never null.
   */
  private ActivitySeniorBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout anyouLayout, @NonNull EditText editAnHao,
      @NonNull EditText editContent, @NonNull EditText editDsr, @NonNull EditText editFaguan,
      @NonNull EditText editTitle, @NonNull ImageView ivAnYou, @NonNull ImageView ivChenXu,
      @NonNull ImageView ivFanYuan, @NonNull ImageView ivLeiBie, @NonNull EditText llAnYou,
      @NonNull EditText llChenXu, @NonNull ShapeLinearLayout llEndTime,
      @NonNull EditText llFaYuan, @NonNull EditText llLeiBie, @NonNull LinearLayout llStartTime,
      @NonNull TitleBarView titleBarView, @NonNull ShapeTextView txtClear,
      @NonNull TextView txtEndTime, @NonNull ShapeTextView txtSearch,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.anyouLayout = anyouLayout;
    this.editAnHao = editAnHao;
    this.editContent = editContent;
    this.editDsr = editDsr;
    this.editFaguan = editFaguan;
    this.editTitle = editTitle;
    this.ivAnYou = ivAnYou;
    this.ivChenXu = ivChenXu;
    this.ivFanYuan = ivFanYuan;
    this.ivLeiBie = ivLeiBie;
    this.llAnYou = llAnYou;
    this.llChenXu = llChenXu;
    this.llEndTime = llEndTime;
    this.llFaYuan = llFaYuan;
    this.llLeiBie = llLeiBie;
    this.llStartTime = llStartTime;
    this.titleBarView = titleBarView;
    this.txtClear = txtClear;
    this.txtEndTime = txtEndTime;
    this.txtSearch = txtSearch;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeniorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes are not applied against any parent and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params match the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_senior, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeniorBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves this block with id still set to the id just looked up,
    // skipping the return and reaching the throw after the block.
    missingId: {
      id = R.id.anyou_layout;
      // The generic lookup's result is cast to the declared type on assignment, so a view of the
      // wrong class throws ClassCastException rather than breaking out.
      ShapeLinearLayout anyouLayout = ViewBindings.findChildViewById(rootView, id);
      if (anyouLayout == null) {
        break missingId;
      }

      id = R.id.edit_an_hao;
      EditText editAnHao = ViewBindings.findChildViewById(rootView, id);
      if (editAnHao == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_dsr;
      EditText editDsr = ViewBindings.findChildViewById(rootView, id);
      if (editDsr == null) {
        break missingId;
      }

      id = R.id.edit_faguan;
      EditText editFaguan = ViewBindings.findChildViewById(rootView, id);
      if (editFaguan == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.iv_an_you;
      ImageView ivAnYou = ViewBindings.findChildViewById(rootView, id);
      if (ivAnYou == null) {
        break missingId;
      }

      id = R.id.iv_chen_xu;
      ImageView ivChenXu = ViewBindings.findChildViewById(rootView, id);
      if (ivChenXu == null) {
        break missingId;
      }

      id = R.id.iv_fan_yuan;
      ImageView ivFanYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivFanYuan == null) {
        break missingId;
      }

      id = R.id.iv_lei_bie;
      ImageView ivLeiBie = ViewBindings.findChildViewById(rootView, id);
      if (ivLeiBie == null) {
        break missingId;
      }

      id = R.id.ll_an_you;
      EditText llAnYou = ViewBindings.findChildViewById(rootView, id);
      if (llAnYou == null) {
        break missingId;
      }

      id = R.id.ll_chen_xu;
      EditText llChenXu = ViewBindings.findChildViewById(rootView, id);
      if (llChenXu == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      ShapeLinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_fa_yuan;
      EditText llFaYuan = ViewBindings.findChildViewById(rootView, id);
      if (llFaYuan == null) {
        break missingId;
      }

      id = R.id.ll_lei_bie;
      EditText llLeiBie = ViewBindings.findChildViewById(rootView, id);
      if (llLeiBie == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      ShapeTextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_search;
      ShapeTextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; arguments follow the constructor's
      // parameter order, which a new field must match in both places.
      return new ActivitySeniorBinding((LinearLayout) rootView, anyouLayout, editAnHao, editContent,
          editDsr, editFaguan, editTitle, ivAnYou, ivChenXu, ivFanYuan, ivLeiBie, llAnYou, llChenXu,
          llEndTime, llFaYuan, llLeiBie, llStartTime, titleBarView, txtClear, txtEndTime, txtSearch,
          txtStartTime);
    }
    // Example: if every view up to ll_start_time is found but titleBarView is absent, id holds
    // R.id.titleBarView and the message ends with com.selvelio.lawdaoyibook:id/titleBarView.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the @NonNull return promise, so callers can use
    // every field directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
