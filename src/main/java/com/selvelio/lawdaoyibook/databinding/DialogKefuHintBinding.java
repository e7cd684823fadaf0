/*
 * Binds the dialog_kefu_hint layout to ten typed child views under a ConstraintLayout root: a
 * ShapeButton, a ConstraintLayout, a ShapeConstraintLayout, four image views and three text views.
 * Every entry point ends in bind, which resolves the children one by one. It either returns a
 * fully populated holder or throws, naming the first child it could not find.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.selvelio.lawdaoyibook.R;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view found under the same root.
 */
public final class DialogKefuHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnCopyKefuWxNumber;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeConstraintLayout clWxNumber;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefuWx;

  @NonNull
  public final TextView tvKefuWxValue;

  private DialogKefuHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnCopyKefuWxNumber, @NonNull ConstraintLayout clContent,
      @NonNull ShapeConstraintLayout clWxNumber, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivHead, @NonNull ImageView ivLogo,
      @NonNull TextView tvContent, @NonNull TextView tvKefuWx, @NonNull TextView tvKefuWxValue) {
    this.rootView = rootView;
    this.btnCopyKefuWxNumber = btnCopyKefuWxNumber;
    this.clContent = clContent;
    this.clWxNumber = clWxNumber;
    this.ivBg = ivBg;
    this.ivCloseBtn = ivCloseBtn;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvKefuWx = tvKefuWx;
    this.tvKefuWxValue = tvKefuWxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKefuHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, giving a detached root that the caller attaches
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKefuHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take parent-specific layout params
    // yet still be the returned view, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.dialog_kefu_hint, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKefuHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The local id always holds the resource of the current lookup, so a break leaves it on the
    // failed one. For example, if btnCopyKefuWxNumber through ivHead resolve but ivLogo does not,
    // id is R.id.ivLogo, and tvContent, tvKefuWx and tvKefuWxValue are never searched.
    missingId: {
      id = R.id.btnCopyKefuWxNumber;
      ShapeButton btnCopyKefuWxNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyKefuWxNumber == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clWxNumber;
      ShapeConstraintLayout clWxNumber = ViewBindings.findChildViewById(rootView, id);
      if (clWxNumber == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKefuWx;
      TextView tvKefuWx = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuWx == null) {
        break missingId;
      }

      id = R.id.tvKefuWxValue;
      TextView tvKefuWxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuWxValue == null) {
        break missingId;
      }

      return new DialogKefuHintBinding((ConstraintLayout) rootView, btnCopyKefuWxNumber, clContent,
          clWxNumber, ivBg, ivCloseBtn, ivHead, ivLogo, tvContent, tvKefuWx, tvKefuWxValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, for example ending in id/ivLogo for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
