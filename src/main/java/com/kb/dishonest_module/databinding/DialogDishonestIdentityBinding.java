/*
 * Binds the dialog_dishonest_identity layout, whose root is a ShapeLinearLayout, to final fields
 * for one edit text and two text views. inflate creates the tree without letting the inflater
 * attach it and passes the root to bind. bind resolves the three children by id and either returns
 * a complete instance or throws, naming the first one not found.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.kb.dishonest_module.R;

public final class DialogDishonestIdentityBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etIdentity;

  @NonNull
  public final TextView tvCloseBtn;

  @NonNull
  public final ShapeTextView tvQueryBtn;

  private DialogDishonestIdentityBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etIdentity, @NonNull TextView tvCloseBtn,
      @NonNull ShapeTextView tvQueryBtn) {
    this.rootView = rootView;
    this.etIdentity = etIdentity;
    this.tvCloseBtn = tvCloseBtn;
    this.tvQueryBtn = tvQueryBtn;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDishonestIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDishonestIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root; with true, inflate would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_dishonest_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDishonestIdentityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and their subtrees, so these
      // views may sit at any depth below the root.
      id = R.id.etIdentity;
      ShapeEditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.tvCloseBtn;
      TextView tvCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      id = R.id.tvQueryBtn;
      ShapeTextView tvQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ShapeLinearLayout.
      return new DialogDishonestIdentityBinding((ShapeLinearLayout) rootView, etIdentity,
          tvCloseBtn, tvQueryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
