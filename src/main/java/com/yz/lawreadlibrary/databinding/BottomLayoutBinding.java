/*
 * Holds typed references to the views of bottom_layout: four radio buttons, the setting layout,
 * and the root LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. A root that is not a LinearLayout fails on the cast instead.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.lawreadlibrary.R;

public final class BottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnCatalog;

  @NonNull
  public final RadioButton btnColl;

  @NonNull
  public final RadioButton btnFont;

  @NonNull
  public final RadioButton btnNight;

  /**
   * The same object as the root returned by getRoot, taken by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSetting;

  private BottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnCatalog,
      @NonNull RadioButton btnColl, @NonNull RadioButton btnFont, @NonNull RadioButton btnNight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSetting) {
    this.rootView = rootView;
    this.btnCatalog = btnCatalog;
    this.btnColl = btnColl;
    this.btnFont = btnFont;
    this.btnNight = btnNight;
    this.llBottom = llBottom;
    this.llSetting = llSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, since the inflater is never told
   * to attach. addView does the attaching afterwards, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id keeps the last id tried, so the message names the exact view whose lookup returned null.
    // For example, with btn_catalog and btn_coll present but btn_font absent, it reports btn_font.
    missingId: {
      id = R.id.btn_catalog;
      RadioButton btnCatalog = ViewBindings.findChildViewById(rootView, id);
      if (btnCatalog == null) {
        break missingId;
      }

      id = R.id.btn_coll;
      RadioButton btnColl = ViewBindings.findChildViewById(rootView, id);
      if (btnColl == null) {
        break missingId;
      }

      id = R.id.btn_font;
      RadioButton btnFont = ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.btn_night;
      RadioButton btnNight = ViewBindings.findChildViewById(rootView, id);
      if (btnNight == null) {
        break missingId;
      }

      // This cast runs before llSetting is looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even if llSetting is also missing.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      return new BottomLayoutBinding((LinearLayout) rootView, btnCatalog, btnColl, btnFont,
          btnNight, llBottom, llSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
