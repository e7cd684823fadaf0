/*
 * Binds the dialog_agreement layout to typed references: a ConstraintLayout root with an icon,
 * title and content text views, a scroll view, a shaped background, a LinearLayoutCompat and
 * cancel and confirm shape text views. The inflate overloads and direct calls to bind share one
 * path through bind. It resolves all eight children before building the holder and throws on the
 * first one absent.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

/**
 * The root stays private behind getRoot, while the eight children are public final fields that
 * callers read directly after binding. None can be null, because bind never constructs the holder
 * with a missing one.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat llTempBtnRoot;

  @NonNull
  public final ShapeConstraintLayout sclBg;

  @NonNull
  public final ScrollView tempSv;

  @NonNull
  public final ShapeTextView tvCancelBtn;

  @NonNull
  public final ShapeTextView tvConfirmBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayoutCompat llTempBtnRoot, @NonNull ShapeConstraintLayout sclBg,
      @NonNull ScrollView tempSv, @NonNull ShapeTextView tvCancelBtn,
      @NonNull ShapeTextView tvConfirmBtn, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llTempBtnRoot = llTempBtnRoot;
    this.sclBg = sclBg;
    this.tempSv = tempSv;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and the attach branch
    // below is not taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so inflate returns the
    // dialog's root view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_temp_btn_root;
      LinearLayoutCompat llTempBtnRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTempBtnRoot == null) {
        break missingId;
      }

      // Search order follows the field order. If scl_bg is absent while imgIcon and
      // ll_temp_btn_root are present, the block exits here and the message names scl_bg, leaving
      // temp_sv and the text views unchecked.
      id = R.id.scl_bg;
      ShapeConstraintLayout sclBg = ViewBindings.findChildViewById(rootView, id);
      if (sclBg == null) {
        break missingId;
      }

      id = R.id.temp_sv;
      ScrollView tempSv = ViewBindings.findChildViewById(rootView, id);
      if (tempSv == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      ShapeTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirm_btn;
      ShapeTextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is reached only once all eight children resolve.
      return new DialogAgreementBinding((ConstraintLayout) rootView, imgIcon, llTempBtnRoot, sclBg,
          tempSv, tvCancelBtn, tvConfirmBtn, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
