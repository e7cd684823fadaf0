/*
 * Binds five children of the dialog_deduct_free_num_hint layout, whose root is a
 * LinearLayoutCompat, to typed fields. Callers get an instance from inflate, which inflates the
 * layout and passes the new root to bind, or call bind on a tree inflated elsewhere. bind throws
 * naming the first child it cannot find, so a returned binding has every field set.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.vip_center.R;

public final class DialogDeductFreeNumHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final ShapeTextView tvLeftBtn;

  @NonNull
  public final ShapeTextView tvRightBtn;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private DialogDeductFreeNumHintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout bottomSpace, @NonNull AppCompatTextView tvDialogContent,
      @NonNull AppCompatTextView tvDialogTitle, @NonNull ShapeTextView tvLeftBtn,
      @NonNull ShapeTextView tvRightBtn) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeductFreeNumHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without parent layout
    // params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeductFreeNumHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root instead of parent. If given,
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_deduct_free_num_hint, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeductFreeNumHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if tvLeftBtn is missing, bottomSpace, tvDialogContent and tvDialogTitle are found,
    // the block exits there, and tvRightBtn is never looked up.
    missingId: {
      id = R.id.bottomSpace;
      FrameLayout bottomSpace = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      AppCompatTextView tvDialogContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      ShapeTextView tvLeftBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      ShapeTextView tvRightBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is given a tree whose root is not a
      // LinearLayoutCompat.
      return new DialogDeductFreeNumHintBinding((LinearLayoutCompat) rootView, bottomSpace,
          tvDialogContent, tvDialogTitle, tvLeftBtn, tvRightBtn);
    }
    // Resolves the failed id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
