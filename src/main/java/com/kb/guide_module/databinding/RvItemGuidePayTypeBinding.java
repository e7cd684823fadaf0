/*
 * Binds the rv_item_guide_pay_type layout, a LinearLayout root holding a checkbox, an icon and a
 * pay type name. Inflation goes through bind, which finds those three children under the root and
 * builds the binding, or throws naming the first one not found.
 */
package com.kb.guide_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.guide_module.R;

public final class RvItemGuidePayTypeBinding implements ViewBinding {
  /**
   * The item's root; bind casts it to LinearLayout, so a differently typed root throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatCheckBox; a view under the checkbox ID of any unrelated class would make the typed
   * assignment in bind fail with a cast error.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayTypeName;

  private RvItemGuidePayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivPayIcon,
      @NonNull TextView tvPayTypeName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPayIcon = ivPayIcon;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGuidePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGuidePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflating for a list, pass the list as parent with attachToParent false, so layout
    // params come from it and the list does the attaching; true requires a non-null parent, which
    // addView dereferences.
    View root = inflater.inflate(R.layout.rv_item_guide_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGuidePayTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order; the first ID that returns null is the one named in the
      // exception.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tvPayTypeName;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new RvItemGuidePayTypeBinding((LinearLayout) rootView, checkbox, ivPayIcon,
          tvPayTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
