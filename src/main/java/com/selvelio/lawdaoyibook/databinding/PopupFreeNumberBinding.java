/*
 * Gives typed access to the popup_free_number layout: two ShapeTextViews, tvCommonLeft and
 * tvCommonRight, plus a TextView, tvContent, under a LinearLayout root. inflate turns the layout
 * resource into a view tree and passes it to bind. bind looks up the three children in field order
 * and fails on the first one that is absent. Callers that already hold a tree may call bind
 * directly.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class PopupFreeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCommonLeft;

  @NonNull
  public final ShapeTextView tvCommonRight;

  @NonNull
  public final TextView tvContent;

  private PopupFreeNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCommonLeft, @NonNull ShapeTextView tvCommonRight,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCommonLeft = tvCommonLeft;
    this.tvCommonRight = tvCommonRight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFreeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFreeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, which bind needs;
    // attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.popup_free_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFreeNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookup order only decides which ID the exception names: if both side buttons are absent,
      // tv_common_left is reported and tv_common_right is never searched.
      id = R.id.tv_common_left;
      ShapeTextView tvCommonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLeft == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      ShapeTextView tvCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupFreeNumberBinding((LinearLayout) rootView, tvCommonLeft, tvCommonRight,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
