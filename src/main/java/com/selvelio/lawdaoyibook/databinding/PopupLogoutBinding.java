/*
 * Binds the popup_logout layout, a LinearLayout root with two required ShapeTextViews, btJump and
 * tvZxx. The inflate overloads create the tree and delegate to bind, which resolves both children
 * and builds a holder whose fields are final.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class PopupLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btJump;

  @NonNull
  public final ShapeTextView tvZxx;

  private PopupLogoutBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btJump,
      @NonNull ShapeTextView tvZxx) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.tvZxx = tvZxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new root instead of parent, which is what
    // bind expects; attaching to parent is done by hand below.
    View root = inflater.inflate(R.layout.popup_logout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // If bt_jump is absent the method stops here without looking for tv_zxx, so only the first
      // missing ID appears in the message.
      id = R.id.bt_jump;
      ShapeTextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.tv_zxx;
      ShapeTextView tvZxx = ViewBindings.findChildViewById(rootView, id);
      if (tvZxx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type raises
      // ClassCastException.
      return new PopupLogoutBinding((LinearLayout) rootView, btJump, tvZxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
