/*
 * Gives typed access to the rv_item_ai_upload_file layout: a ShapeConstraintLayout root with two
 * image views (ivDeleteBtn, ivFileType) and three text views (tvFileFormat, tvFileInfo,
 * tvFileName). The inflate overloads produce the view and pass it to bind. bind finds each child
 * by id, fails on the first one absent, and otherwise builds the instance through the private
 * constructor. Because that is the only construction path, all five public fields are guaranteed
 * non-null.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selvelio.aiassistant.R;

public final class RvItemAiUploadFileBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteBtn;

  @NonNull
  public final AppCompatImageView ivFileType;

  /**
   * Typed as AppCompatTextView, unlike tvFileInfo and tvFileName, which are exposed only as
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvFileFormat;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  private RvItemAiUploadFileBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteBtn, @NonNull AppCompatImageView ivFileType,
      @NonNull AppCompatTextView tvFileFormat, @NonNull TextView tvFileInfo,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivDeleteBtn = ivDeleteBtn;
    this.ivFileType = ivFileType;
    this.tvFileFormat = tvFileFormat;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAiUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAiUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens separately so the inflated item, not
    // the parent, is bound. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.rv_item_ai_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAiUploadFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order ivDeleteBtn, ivFileType, tvFileFormat, tvFileInfo,
    // tvFileName. For example, if the first three are found and tvFileInfo is missing, id holds
    // R.id.tvFileInfo at the break, and tvFileName is not searched for.
    missingId: {
      id = R.id.ivDeleteBtn;
      AppCompatImageView ivDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ivFileType;
      AppCompatImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tvFileFormat;
      AppCompatTextView tvFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormat == null) {
        break missingId;
      }

      id = R.id.tvFileInfo;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ShapeConstraintLayout.
      return new RvItemAiUploadFileBinding((ShapeConstraintLayout) rootView, ivDeleteBtn, ivFileType,
          tvFileFormat, tvFileInfo, tvFileName);
    }
    // getResourceName gives the package-qualified name of the missing id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
