/*
 * Wraps the item_sx_jsfs_popup_layout tree, a LinearLayout root with one required ShapeTextView,
 * in a holder of direct references. inflate creates the tree and defers to bind. bind also serves
 * views built elsewhere, and it throws with item_txt's resource name if that child is missing.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

/**
 * A view binding for layout <code>item_sx_jsfs_popup_layout.xml</code>.
 */
public final class ItemSxJsfsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemTxt;

  private ItemSxJsfsPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView itemTxt) {
    this.rootView = rootView;
    this.itemTxt = itemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxJsfsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxJsfsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters without being attached. The explicit addView attaches
    // the view, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sx_jsfs_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxJsfsPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_txt;
      // The lookup is generic, so a view under item_txt that is not a ShapeTextView fails here
      // with ClassCastException rather than being reported as missing.
      ShapeTextView itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      // The root is cast only after item_txt is found, so a root that is not a LinearLayout fails
      // at this point.
      return new ItemSxJsfsPopupLayoutBinding((LinearLayout) rootView, itemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
