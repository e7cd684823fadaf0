/*
 * Binds the dialog_dishonest_query_hint layout, rooted in a LinearLayoutCompat, to typed fields
 * for seven child views: a spacer frame, an image, three shape text views and two plain text
 * views. inflate creates the tree and forwards its root to bind. bind resolves the children one by
 * one in declaration order. The private constructor runs only when all seven exist, so a returned
 * binding never holds a null field.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.dishonest_module.R;

public final class DialogDishonestQueryHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ShapeTextView tvCancelBtn;

  @NonNull
  public final ShapeTextView tvConfirmBtn;

  /**
   * Unlike the content views of the other hint dialogs, this one is typed ShapeTextView; a plain
   * TextView under this id would make bind fail with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvDialogContent;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  private DialogDishonestQueryHintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout bottomSpace, @NonNull ImageView ivHead,
      @NonNull ShapeTextView tvCancelBtn, @NonNull ShapeTextView tvConfirmBtn,
      @NonNull ShapeTextView tvDialogContent, @NonNull TextView tvIdentity,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivHead = ivHead;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvDialogContent = tvDialogContent;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDishonestQueryHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from the XML and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDishonestQueryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the returned view is the layout root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.dialog_dishonest_query_hint, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDishonestQueryHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      FrameLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // If ivHead is absent, control leaves here with id already set to R.id.ivHead, so the
      // message names ivHead and the five later views are never searched.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tvDialogContent;
      ShapeTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached after all seven checks pass; the root cast throws ClassCastException for any
      // root that is not a LinearLayoutCompat.
      return new DialogDishonestQueryHintBinding((LinearLayoutCompat) rootView, bottomSpace, ivHead,
          tvCancelBtn, tvConfirmBtn, tvDialogContent, tvIdentity, tvName);
    }
    // Runs only after a break; id still holds the id of the failed lookup, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
