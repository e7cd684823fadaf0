/*
 * Wraps the item_risk_children_list tree, a ShapeLinearLayout root with one required
 * AppCompatTextView, in a holder of direct references. inflate creates the tree from the layout
 * resource and always finishes through bind. bind checks the child and either returns the binding
 * or throws with the missing view's resource name.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.lawdaoyibook.R;

/**
 * A view binding for layout <code>item_risk_children_list.xml</code>.
 */
public final class ItemRiskChildrenListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCompany;

  private ItemRiskChildrenListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView tvCompany) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskChildrenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskChildrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters here. Attaching is done by the explicit addView,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_risk_children_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskChildrenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the code after the block can name it. For
      // example, a missing tvCompany makes the message end with that id's full resource name.
      id = R.id.tvCompany;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type surfaces as
      // ClassCastException at this point.
      return new ItemRiskChildrenListBinding((ShapeLinearLayout) rootView, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
