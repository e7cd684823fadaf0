/*
 * Holds typed references to the views of the popup_delete layout, which has a LinearLayout root
 * with two ShapeTextView children and one TextView. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated tree to bind. Both routes end in bind,
 * which resolves every child once, so later access is a plain field read.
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

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance is returned.
 */
public final class PopupDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btJump;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvZxx;

  private PopupDeleteBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btJump,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvZxx) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.tvContent = tvContent;
    this.tvZxx = tvZxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, its layout params are applied to root without attaching it. If
    // attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.popup_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.bt_jump;
      ShapeTextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_zxx;
      ShapeTextView tvZxx = ViewBindings.findChildViewById(rootView, id);
      if (tvZxx == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupDeleteBinding((LinearLayout) rootView, btJump, tvContent, tvZxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
