/*
 * Gives typed access to the popup_font_selector layout: two ShapeTextView controls, an ImageView
 * and a RecyclerView under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind resolves the four children in order and either constructs the binding or throws a
 * NullPointerException naming the first absent id. The bt_jump, iv_qux and tv_zxx ids are also
 * looked up by PopCustomLawSpaceBinding, so both layouts must declare them.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yz.lawreadlibrary.R;

public final class PopupFontSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btJump;

  @NonNull
  public final ImageView ivQux;

  /**
   * This class sets no adapter or layout manager on recyclerView; whatever configuration it needs
   * happens outside bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvZxx;

  private PopupFontSelectorBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btJump,
      @NonNull ImageView ivQux, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvZxx) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.ivQux = ivQux;
    this.recyclerView = recyclerView;
    this.tvZxx = tvZxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFontSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFontSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than the parent, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_font_selector, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFontSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // With both iv_qux and recycler_view absent, the break happens at iv_qux, so only that name
    // reaches the message.
    missingId: {
      id = R.id.bt_jump;
      ShapeTextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.iv_qux;
      ImageView ivQux = ViewBindings.findChildViewById(rootView, id);
      if (ivQux == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_zxx;
      ShapeTextView tvZxx = ViewBindings.findChildViewById(rootView, id);
      if (tvZxx == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all four lookups succeed, so a root of another class
      // throws ClassCastException here.
      return new PopupFontSelectorBinding((LinearLayout) rootView, btJump, ivQux, recyclerView,
          tvZxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
