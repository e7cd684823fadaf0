/*
 * Binds the dialog_use_dishonest_hint layout, rooted in a LinearLayoutCompat, to a spacer frame,
 * two shape text views and a content text view. Either inflate overload inflates detached and then
 * hands the root to bind. bind looks up the four children in order and constructs the binding only
 * if every lookup returns a view; otherwise it throws naming the missing id.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.dishonest_module.R;

public final class DialogUseDishonestHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final ShapeTextView tvCancelBtn;

  @NonNull
  public final ShapeTextView tvConfirmBtn;

  @NonNull
  public final TextView tvDialogContent;

  private DialogUseDishonestHintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout bottomSpace, @NonNull ShapeTextView tvCancelBtn,
      @NonNull ShapeTextView tvConfirmBtn, @NonNull TextView tvDialogContent) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseDishonestHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes produce no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseDishonestHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; passing true would
    // make it return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.dialog_use_dishonest_hint, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseDishonestHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      // The first null breaks out immediately, leaving id on that view, so later views are not
      // checked.
      FrameLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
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
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogUseDishonestHintBinding((LinearLayoutCompat) rootView, bottomSpace,
          tvCancelBtn, tvConfirmBtn, tvDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
