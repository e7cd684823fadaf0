/*
 * Exposes the views of item_menus_layout under a LinearLayout root: two TextViews, an ImageView,
 * two nested LinearLayouts, a plain View, and two ShapeView widgets from com.hjq.shape. inflate
 * passes the tree to bind, which resolves eight ids in a fixed order. bind stops at the first
 * absent id and throws a NullPointerException naming it. No public field aliases the root here;
 * only getRoot returns it.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.yz.lawreadlibrary.R;

public final class ItemMenusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMenu;

  @NonNull
  public final TextView itemMenuJie;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llJie;

  @NonNull
  public final View viewJuxing;

  /**
   * The view under view_line_1 must be a com.hjq.shape ShapeView for the typed assignment in bind
   * to hold.
   */
  @NonNull
  public final ShapeView viewLine1;

  @NonNull
  public final ShapeView viewLine2;

  @NonNull
  public final LinearLayout zang;

  private ItemMenusLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMenu,
      @NonNull TextView itemMenuJie, @NonNull ImageView ivRight, @NonNull LinearLayout llJie,
      @NonNull View viewJuxing, @NonNull ShapeView viewLine1, @NonNull ShapeView viewLine2,
      @NonNull LinearLayout zang) {
    this.rootView = rootView;
    this.itemMenu = itemMenu;
    this.itemMenuJie = itemMenuJie;
    this.ivRight = ivRight;
    this.llJie = llJie;
    this.viewJuxing = viewJuxing;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.zang = zang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with its parent for layout params but is not attached. Attaching
    // through addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_menus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenusLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in the order item_menu, item_menu_jie, iv_right, ll_jie, view_juxing,
    // view_line_1, view_line_2, zang. If both iv_right and zang were absent, only iv_right would
    // be reported, since the block exits at the first null.
    missingId: {
      id = R.id.item_menu;
      TextView itemMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_menu_jie;
      TextView itemMenuJie = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuJie == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_jie;
      LinearLayout llJie = ViewBindings.findChildViewById(rootView, id);
      if (llJie == null) {
        break missingId;
      }

      id = R.id.view_juxing;
      // Typed as a plain View, so any widget class under view_juxing satisfies this lookup.
      View viewJuxing = ViewBindings.findChildViewById(rootView, id);
      if (viewJuxing == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      ShapeView viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      ShapeView viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.zang;
      LinearLayout zang = ViewBindings.findChildViewById(rootView, id);
      if (zang == null) {
        break missingId;
      }

      // The root cast happens last, after all eight children resolve, and throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemMenusLayoutBinding((LinearLayout) rootView, itemMenu, itemMenuJie, ivRight,
          llJie, viewJuxing, viewLine1, viewLine2, zang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
