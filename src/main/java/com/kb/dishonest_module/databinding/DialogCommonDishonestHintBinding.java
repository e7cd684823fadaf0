/*
 * Binds the dialog_common_dishonest_hint layout to typed final fields for its root and four child
 * views. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id, checks that none is missing and only then calls the private constructor, so a
 * returned binding never holds a null field. Callers that already hold an inflated root can call
 * bind directly.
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

public final class DialogCommonDishonestHintBinding implements ViewBinding {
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

  private DialogCommonDishonestHintBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogCommonDishonestHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into LayoutParams,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDishonestHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, and bind
    // searches the right view; the parent only supplies LayoutParams, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_common_dishonest_hint, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDishonestHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      // Lookups run in field order and stop at the first null, so only the first absent id is
      // reported.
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

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogCommonDishonestHintBinding((LinearLayoutCompat) rootView, bottomSpace,
          tvCancelBtn, tvConfirmBtn, tvDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
