/*
 * Holds typed references to the three child views of the dialog_well_received layout, rooted at a
 * LinearLayout. inflate inflates the layout, attaches it to a parent only on request, and passes
 * the root to bind. bind finds each child by id in field order and builds the binding only when
 * all three are present. Otherwise it throws, naming the first missing id.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.vip_center.R;

public final class DialogWellReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  /**
   * tvChuteFeedingChute and tvDeEvaluate share the type ShapeTextView and are passed by position.
   * Swapping them in the constructor call would compile but bind each field to the other's view.
   */
  @NonNull
  public final ShapeTextView tvChuteFeedingChute;

  @NonNull
  public final ShapeTextView tvDeEvaluate;

  private DialogWellReceivedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseBtn,
      @NonNull ShapeTextView tvChuteFeedingChute, @NonNull ShapeTextView tvDeEvaluate) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.tvChuteFeedingChute = tvChuteFeedingChute;
    this.tvDeEvaluate = tvDeEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWellReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWellReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params. A true
    // attachToParent needs a non-null parent for the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_well_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWellReceivedBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // For example, if ivCloseBtn is present but tv_chute_feeding_chute is absent, id is left at
    // R.id.tv_chute_feeding_chute. That entry is then named in the exception message.
    missingId: {
      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_chute_feeding_chute;
      ShapeTextView tvChuteFeedingChute = ViewBindings.findChildViewById(rootView, id);
      if (tvChuteFeedingChute == null) {
        break missingId;
      }

      id = R.id.tv_de_evaluate;
      ShapeTextView tvDeEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeEvaluate == null) {
        break missingId;
      }

      return new DialogWellReceivedBinding((LinearLayout) rootView, ivCloseBtn, tvChuteFeedingChute,
          tvDeEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
