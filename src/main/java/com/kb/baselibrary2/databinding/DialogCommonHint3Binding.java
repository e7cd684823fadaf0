/*
 * Maps the dialog_common_hint3 layout onto typed fields. inflate builds the view tree, and bind
 * finds an ImageView, two ShapeTextViews and two TextViews by ID. The private constructor keeps
 * them with the ShapeConstraintLayout root. Fields are final and set once, so a binding always
 * refers to the tree it was bound to. Any absent ID makes bind throw NullPointerException naming
 * it.
 */
package com.kb.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.baselibrary2.R;

public final class DialogCommonHint3Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ShapeTextView tvBottomBtn;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ShapeTextView tvTopBtn;

  private DialogCommonHint3Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull ShapeTextView tvBottomBtn,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull ShapeTextView tvTopBtn) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.tvBottomBtn = tvBottomBtn;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTopBtn = tvTopBtn;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHint3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts, not
    // the parent. The parent, if any, still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_common_hint3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHint3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups go in the order written, and the first null breaks out with id naming it. For
    // example, a layout missing both tvTopBtn and ivCloseBtn reports ivCloseBtn, because
    // ivCloseBtn is searched first.
    missingId: {
      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      // Assigning the found view to ShapeTextView casts it, so a view of another type under this
      // ID throws ClassCastException rather than being reported as missing.
      ShapeTextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvTopBtn;
      ShapeTextView tvTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBtn == null) {
        break missingId;
      }

      return new DialogCommonHint3Binding((ShapeConstraintLayout) rootView, ivCloseBtn, tvBottomBtn,
          tvDialogContent, tvDialogTitle, tvTopBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
