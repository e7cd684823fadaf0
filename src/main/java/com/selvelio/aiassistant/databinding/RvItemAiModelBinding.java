/*
 * Gives typed access to the rv_item_ai_model layout: a ShapeLinearLayout root holding a checkbox
 * and an icon. Both inflate overloads finish in bind. Only bind calls the private constructor, and
 * only after it has found every child, so each instance holds non-null views. Callers use the
 * public fields instead of doing their own lookups.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.aiassistant.R;

public final class RvItemAiModelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxItemName;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  private RvItemAiModelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxItemName, @NonNull AppCompatImageView ivItemIcon) {
    this.rootView = rootView;
    this.checkboxItemName = checkboxItemName;
    this.ivItemIcon = ivItemIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. The parent then only
    // supplies layout params, and the inflated item is what goes to bind, not the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rv_item_ai_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAiModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id on the first child
    // that is missing. For example, with no checkbox, id stays R.id.checkboxItemName, and the
    // exception names that entry.
    missingId: {
      id = R.id.checkboxItemName;
      AppCompatCheckBox checkboxItemName = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemName == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ShapeLinearLayout.
      return new RvItemAiModelBinding((ShapeLinearLayout) rootView, checkboxItemName, ivItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
