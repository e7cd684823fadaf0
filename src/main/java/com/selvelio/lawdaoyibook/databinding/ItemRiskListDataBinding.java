/*
 * Wraps the item_risk_list_data tree in a holder of direct view references. The root is a
 * ShapeLinearLayout with four required descendants: an inner ShapeLinearLayout, two TextViews and
 * a ShapeTextView. inflate creates the tree and hands it to bind. bind checks the four views in a
 * fixed order and returns the binding only if all are present. Otherwise it throws with the first
 * missing view's resource name.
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

/**
 * A view binding for layout <code>item_risk_list_data.xml</code>.
 */
public final class ItemRiskListDataBinding implements ViewBinding {
  /**
   * This is the tree's top view, returned by getRoot. The public rootView is a different, inner
   * view found by the root_view id.
   */
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemRiskListDataBinding(@NonNull ShapeLinearLayout root,
      @NonNull ShapeLinearLayout rootView, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvNumber, @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRiskListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sizes the root through its layout parameters but is not attached to it here. The
    // addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_risk_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskListDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search for root_view runs under the top view, so it finds a nested view carrying this
      // id, not the view passed in.
      id = R.id.root_view;
      ShapeLinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // The generic lookup makes a view under tv_number that is not a ShapeTextView fail this
      // assignment with ClassCastException.
      ShapeTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRiskListDataBinding((ShapeLinearLayout) rootView, rootView_, tvContent,
          tvNumber, tvTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing tv_title
    // yields a message ending in com.selvelio.lawdaoyibook:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
