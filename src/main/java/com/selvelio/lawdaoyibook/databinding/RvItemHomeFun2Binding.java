/*
 * Binds the rv_item_home_fun2 row: an AppCompatImageView icon beside a TextView label under a
 * ShapeLinearLayout root. It is built the same way as the other icon-and-label rows; only the
 * layout resource and the icon's declared type set it apart. inflate creates the tree and always
 * ends in bind, which fails on the first absent id.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.lawdaoyibook.R;

public final class RvItemHomeFun2Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLawTypeIcon;

  @NonNull
  public final TextView tvLawTypeName;

  private RvItemHomeFun2Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivLawTypeIcon, @NonNull TextView tvLawTypeName) {
    this.rootView = rootView;
    this.ivLawTypeIcon = ivLawTypeIcon;
    this.tvLawTypeName = tvLawTypeName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomeFun2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHomeFun2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than the inflater, so the parent only contributes
    // layout params unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.rv_item_home_fun2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHomeFun2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The icon is looked up before the label, so when both are absent the exception names
    // iv_law_type_icon.
    missingId: {
      id = R.id.iv_law_type_icon;
      AppCompatImageView ivLawTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLawTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_law_type_name;
      TextView tvLawTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLawTypeName == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root that is not a ShapeLinearLayout
      // still fails here on the cast.
      return new RvItemHomeFun2Binding((ShapeLinearLayout) rootView, ivLawTypeIcon, tvLawTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
