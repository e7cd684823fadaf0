/*
 * Binds my_alert_dialog: an ImageView txtCancel and five TextViews (txtCopy, txtCopyAll, txtCopys,
 * txtMarket, txtShare) under a LinearLayout root. inflate builds the view tree, and bind resolves
 * the six ids in field order. bind stops at the first absent id with a NullPointerException that
 * names it. Only getRoot gives access to the root.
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

import com.yz.lawreadlibrary.R;

public final class MyAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under txt_cancel must be an ImageView or a subclass. Text
   * setters are not available through this field.
   */
  @NonNull
  public final ImageView txtCancel;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtCopyAll;

  @NonNull
  public final TextView txtCopys;

  @NonNull
  public final TextView txtMarket;

  @NonNull
  public final TextView txtShare;

  private MyAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView txtCancel,
      @NonNull TextView txtCopy, @NonNull TextView txtCopyAll, @NonNull TextView txtCopys,
      @NonNull TextView txtMarket, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtCopy = txtCopy;
    this.txtCopyAll = txtCopyAll;
    this.txtCopys = txtCopys;
    this.txtMarket = txtMarket;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching and then attached explicitly, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlertDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Order matters for the error message: with txt_copy_all and txt_share both missing, the
      // message names txt_copy_all.
      id = R.id.txt_cancel;
      ImageView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_copy_all;
      TextView txtCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyAll == null) {
        break missingId;
      }

      id = R.id.txt_copys;
      TextView txtCopys = ViewBindings.findChildViewById(rootView, id);
      if (txtCopys == null) {
        break missingId;
      }

      id = R.id.txt_market;
      TextView txtMarket = ViewBindings.findChildViewById(rootView, id);
      if (txtMarket == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null. The root cast here throws
      // ClassCastException for a root that is not a LinearLayout.
      return new MyAlertDialogBinding((LinearLayout) rootView, txtCancel, txtCopy, txtCopyAll,
          txtCopys, txtMarket, txtShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
