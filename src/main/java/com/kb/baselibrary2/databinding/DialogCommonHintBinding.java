/*
 * Binds the dialog_common_hint layout, a variant with no title field. inflate creates the tree,
 * and bind looks up dialogBtnSpace, the content text and two buttons, then stores them with the
 * ShapeLinearLayout root. Any missing ID stops bind with a NullPointerException carrying that ID's
 * resource name.
 */
package com.kb.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.baselibrary2.R;

public final class DialogCommonHintBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final View dialogBtnSpace;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  private DialogCommonHintBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull View dialogBtnSpace, @NonNull AppCompatTextView tvDialogContent,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.dialogBtnSpace = dialogBtnSpace;
    this.tvDialogContent = tvDialogContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as inflate's return value, which bind needs, and the
    // manual addView below handles attachment.
    View root = inflater.inflate(R.layout.dialog_common_hint, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below, and id then holds the
    // ID whose lookup returned null, for example R.id.tvLeftBtn when that button is absent.
    missingId: {
      id = R.id.dialogBtnSpace;
      View dialogBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSpace == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      AppCompatTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported ahead
      // of a wrong root type.
      return new DialogCommonHintBinding((ShapeLinearLayout) rootView, dialogBtnSpace,
          tvDialogContent, tvLeftBtn, tvRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
