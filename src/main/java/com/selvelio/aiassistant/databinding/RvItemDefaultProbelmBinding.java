/*
 * Gives typed access to the rv_item_default_probelm layout: a ShapeConstraintLayout root with an
 * image view ivLogo and two text views, tvItemDes and tvItemName. Both inflate overloads hand the
 * inflated view to bind. bind alone calls the private constructor, and only after finding all
 * three children, so the public fields are non-null for every instance.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selvelio.aiassistant.R;

public final class RvItemDefaultProbelmBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  private RvItemDefaultProbelmBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvItemDes,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDefaultProbelmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDefaultProbelmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand when requested. The binding then wraps
    // the item, not the parent. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.rv_item_default_probelm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDefaultProbelmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is ivLogo, tvItemDes, tvItemName. id is set before each search so the break leaves the
    // missing one behind. For example, with no tvItemDes, id is R.id.tvItemDes, and tvItemName is
    // never searched.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvItemDes;
      TextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ShapeConstraintLayout.
      return new RvItemDefaultProbelmBinding((ShapeConstraintLayout) rootView, ivLogo, tvItemDes,
          tvItemName);
    }
    // Builds the exception message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
