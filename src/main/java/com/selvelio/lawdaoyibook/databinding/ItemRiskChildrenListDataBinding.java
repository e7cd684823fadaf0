/*
 * Wraps the item_risk_children_list_data tree in a holder of direct references. The tree is a
 * ShapeLinearLayout root holding one required EllipsizeTextView taken from the dishonest_module
 * utils package. inflate creates the tree and passes it to bind. bind casts the root, checks for
 * tv_content, and returns the binding or throws naming the missing id.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.dishonest_module.utils.EllipsizeTextView;
import com.selvelio.lawdaoyibook.R;

/**
 * A view binding for layout <code>item_risk_children_list_data.xml</code>.
 */
public final class ItemRiskChildrenListDataBinding implements ViewBinding {
  /**
   * Holds the same view as rootView, because bind hands the one root object to both constructor
   * arguments.
   */
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final EllipsizeTextView tvContent;

  private ItemRiskChildrenListDataBinding(@NonNull ShapeLinearLayout root,
      @NonNull ShapeLinearLayout rootView, @NonNull EllipsizeTextView tvContent) {
    this.root = root;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRiskChildrenListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskChildrenListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters, and attaching is left to the
    // addView call below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_risk_children_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskChildrenListDataBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root that is not a ShapeLinearLayout fails here
    // before tv_content is searched.
    ShapeLinearLayout rootView_ = (ShapeLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      // findChildViewById is generic, so a view under tv_content that is not an EllipsizeTextView
      // fails this assignment with ClassCastException instead of yielding null.
      EllipsizeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemRiskChildrenListDataBinding((ShapeLinearLayout) rootView, rootView_, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
