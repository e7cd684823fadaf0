/*
 * Gives typed access to the dialog_common_bottom_hint layout. inflate builds the tree, bind
 * collects seven children by ID, and the private constructor stores them with the
 * LinearLayoutCompat root. Every field is final and non-null once bind returns, and callers reach
 * the tree through getRoot. A layout missing one of the IDs makes bind throw NullPointerException
 * with that ID's resource name, and a root of another type fails the cast after all lookups
 * succeed.
 */
package com.kb.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.kb.baselibrary2.R;

public final class DialogCommonBottomHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final Space dialogBtnSpace;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final ShapeTextView tvLeftBtn;

  @NonNull
  public final ShapeTextView tvRightBtn;

  @NonNull
  public final ShapeView viewLineBtn;

  private DialogCommonBottomHintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout bottomSpace, @NonNull Space dialogBtnSpace,
      @NonNull AppCompatTextView tvDialogContent, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull ShapeTextView tvLeftBtn, @NonNull ShapeTextView tvRightBtn,
      @NonNull ShapeView viewLineBtn) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.dialogBtnSpace = dialogBtnSpace;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.viewLineBtn = viewLineBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is the view bind
    // expects, even when a parent is given for its layout params.
    View root = inflater.inflate(R.layout.dialog_common_bottom_hint, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomHintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path, with id left on the ID that
    // failed. bottomSpace is checked first and viewLineBtn last, so this order decides which ID is
    // reported when a layout is missing several.
    missingId: {
      id = R.id.bottomSpace;
      FrameLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.dialogBtnSpace;
      Space dialogBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSpace == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      AppCompatTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      ShapeTextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      ShapeTextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.viewLineBtn;
      ShapeView viewLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBtn == null) {
        break missingId;
      }

      // The root cast is reached only when all seven children exist, so a missing child is
      // reported ahead of a wrong root type.
      return new DialogCommonBottomHintBinding((LinearLayoutCompat) rootView, bottomSpace,
          dialogBtnSpace, tvDialogContent, tvDialogTitle, tvLeftBtn, tvRightBtn, viewLineBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
