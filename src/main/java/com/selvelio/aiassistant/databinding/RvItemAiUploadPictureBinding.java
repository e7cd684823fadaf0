/*
 * Gives typed access to the rv_item_ai_upload_picture layout: a FrameLayout root containing a
 * delete button image, a ShapeableImageView and a ShapeTextView named tvUploadState. Inflation
 * goes through bind, which resolves each child and builds the instance with the private
 * constructor only when all three exist. Every binding returned therefore has non-null fields
 * matching the layout's root type.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.aiassistant.R;

public final class RvItemAiUploadPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteBtn;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ShapeTextView tvUploadState;

  private RvItemAiUploadPictureBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDeleteBtn, @NonNull ShapeableImageView ivImg,
      @NonNull ShapeTextView tvUploadState) {
    this.rootView = rootView;
    this.ivDeleteBtn = ivDeleteBtn;
    this.ivImg = ivImg;
    this.tvUploadState = tvUploadState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAiUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAiUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView if asked. This keeps the returned root the
    // picture item rather than the parent. A null parent is fine only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.rv_item_ai_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAiUploadPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in the order ivDeleteBtn, ivImg, tvUploadState, and the root view itself is not
    // matched. For example, if ivImg is absent, id equals R.id.ivImg at the break, and
    // tvUploadState is skipped.
    missingId: {
      id = R.id.ivDeleteBtn;
      AppCompatImageView ivDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvUploadState;
      ShapeTextView tvUploadState = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadState == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new RvItemAiUploadPictureBinding((FrameLayout) rootView, ivDeleteBtn, ivImg,
          tvUploadState);
    }
    // Resolves the id left by the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
