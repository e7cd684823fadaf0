/*
 * Binds the rv_item_home_law_type row: an AppCompatImageView icon and a TextView label inside a
 * ShapeLinearLayout root. inflate produces the tree and then calls bind. bind checks the icon id,
 * then the label id, and returns a holder with both or throws for the first one missing. It looks
 * up the same child ids and types as RvItemHomeFun2Binding and differs only in the layout resource
 * it inflates.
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

public final class RvItemHomeLawTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Non-null holds because the constructor is private and bind reaches it only after both lookups
   * returned views.
   */
  @NonNull
  public final AppCompatImageView ivLawTypeIcon;

  @NonNull
  public final TextView tvLawTypeName;

  private RvItemHomeLawTypeBinding(@NonNull ShapeLinearLayout rootView,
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
  public static RvItemHomeLawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHomeLawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the binding controls attachment; the parent still sets
    // layout params, and attachToParent=true requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_home_law_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHomeLawTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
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

      return new RvItemHomeLawTypeBinding((ShapeLinearLayout) rootView, ivLawTypeIcon,
          tvLawTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
