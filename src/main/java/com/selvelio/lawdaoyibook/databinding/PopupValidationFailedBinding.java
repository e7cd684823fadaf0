/*
 * Binds the popup_validation_failed layout, a ShapeLinearLayout root with a ShapeTextView, btExit,
 * and two TextViews, tvNumberContent and tvQueryFrequency. Both inflate overloads create the tree
 * and hand it to bind. bind resolves the three children and either returns a complete holder or
 * throws, naming the first absent ID. The instance keeps no state beyond these final view
 * references.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class PopupValidationFailedBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btExit;

  /**
   * tvNumberContent and tvQueryFrequency are plain TextViews and this class sets no text on them,
   * so any content they show comes from the layout or from the caller.
   */
  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvQueryFrequency;

  private PopupValidationFailedBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btExit, @NonNull TextView tvNumberContent,
      @NonNull TextView tvQueryFrequency) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.tvNumberContent = tvNumberContent;
    this.tvQueryFrequency = tvQueryFrequency;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupValidationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupValidationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_validation_failed, parent, false);
    // attachToParent true assumes parent is non-null; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupValidationFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.bt_exit;
      ShapeTextView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      // If tvNumberContent is missing, the lookup ends here and tvQueryFrequency is never
      // searched.
      id = R.id.tvNumberContent;
      TextView tvNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = R.id.tvQueryFrequency;
      TextView tvQueryFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryFrequency == null) {
        break missingId;
      }

      // Casts the root to ShapeLinearLayout; a layout whose root is another type fails with
      // ClassCastException.
      return new PopupValidationFailedBinding((ShapeLinearLayout) rootView, btExit,
          tvNumberContent, tvQueryFrequency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
