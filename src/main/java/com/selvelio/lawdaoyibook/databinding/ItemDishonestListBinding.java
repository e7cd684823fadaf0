/*
 * Wraps the item_dishonest_list layout in a holder of direct view references. Its root is a
 * ShapeLinearLayout with one required TextView. inflate builds the tree from the layout resource
 * and always ends in bind. bind also accepts a view tree that already exists. It checks the child
 * view and returns an immutable binding, or throws if the view is absent.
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
import com.selvelio.lawdaoyibook.R;

/**
 * A view binding for layout <code>item_dishonest_list.xml</code>.
 */
public final class ItemDishonestListBinding implements ViewBinding {
  /**
   * Same object as rootView, because bind passes the one root view for both constructor arguments,
   * so getRoot() and rootView always agree.
   */
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemDishonestListBinding(@NonNull ShapeLinearLayout root,
      @NonNull ShapeLinearLayout rootView, @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDishonestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishonestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching happens by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dishonest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishonestListBinding bind(@NonNull View rootView) {
    // The root is cast before any child lookup, so a root of another type fails with
    // ClassCastException straight away.
    ShapeLinearLayout rootView_ = (ShapeLinearLayout) rootView;

    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDishonestListBinding((ShapeLinearLayout) rootView, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
