/*
 * Gives typed access to the rv_item_default_problem_type layout: a ShapeConstraintLayout root with
 * an image view ivItemIcon and two text views, tvItemDes and tvItemName. Inflation always ends in
 * bind, which resolves each child by id and is the only caller of the private constructor.
 * Instances therefore exist only when all three children were found, and none of the public fields
 * can be null.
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

public final class RvItemDefaultProblemTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  private RvItemDefaultProblemTypeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull TextView tvItemDes,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDefaultProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDefaultProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is fixed at false. When attachToParent is true, addView
    // does the attaching. The inflated item is bound either way, and parent must be non-null if
    // attaching.
    View root = inflater.inflate(R.layout.rv_item_default_problem_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDefaultProblemTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up ivItemIcon, then tvItemDes, then tvItemName, excluding rootView itself. The first
    // missing child ends the block with id still set to it. For example, if only tvItemName is
    // absent, the message names R.id.tvItemName.
    missingId: {
      id = R.id.ivItemIcon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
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

      // Reached only after all three lookups succeed. The cast fails with ClassCastException for
      // any other root type.
      return new RvItemDefaultProblemTypeBinding((ShapeConstraintLayout) rootView, ivItemIcon,
          tvItemDes, tvItemName);
    }
    // Maps the remaining id to its resource name so the NullPointerException names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
