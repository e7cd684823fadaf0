/*
 * Binds item_font_data, whose root is a RelativeLayout holding ivGou and tvFont. inflate builds
 * the tree and calls bind. bind casts the root first, then looks up iv_gou and tv_font in that
 * order, throwing a NullPointerException that names the first id it cannot find. contentView and
 * getRoot both return the root object.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.lawreadlibrary.R;

public final class ItemFontDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as rootView, kept as a public field so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final TextView tvFont;

  private ItemFontDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ImageView ivGou, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivGou = ivGou;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontDataBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.iv_gou;
      ImageView ivGou = ViewBindings.findChildViewById(rootView, id);
      if (ivGou == null) {
        break missingId;
      }

      // tv_font is also an id in item_font, but each lookup is scoped to this root, so the two
      // layouts do not collide.
      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      return new ItemFontDataBinding((RelativeLayout) rootView, contentView, ivGou, tvFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
