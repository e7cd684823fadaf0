/*
 * Binds one list row made of an icon and a label. inflate turns the rv_item_home_all_law resource
 * into a view tree and hands it to bind. bind finds the two child views by id and wraps them, with
 * the root, in an immutable holder. Callers read ivLawTypeIcon and tvLawTypeName directly and use
 * getRoot as the row's view.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.lawdaoyibook.R;

public final class RvItemHomeAllLawBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivLawTypeIcon;

  @NonNull
  public final TextView tvLawTypeName;

  private RvItemHomeAllLawBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivLawTypeIcon, @NonNull TextView tvLawTypeName) {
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
  public static RvItemHomeAllLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHomeAllLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params for the root while leaving
    // attachment to the explicit addView below, so attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_home_all_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHomeAllLawBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id still set to the lookup that failed.
    // For example, with the icon found but the label absent, the message names tv_law_type_name.
    missingId: {
      id = R.id.iv_law_type_icon;
      ImageView ivLawTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLawTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_law_type_name;
      TextView tvLawTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLawTypeName == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the bound view is not a ShapeLinearLayout, even
      // after both lookups succeeded.
      return new RvItemHomeAllLawBinding((ShapeLinearLayout) rootView, ivLawTypeIcon,
          tvLawTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
