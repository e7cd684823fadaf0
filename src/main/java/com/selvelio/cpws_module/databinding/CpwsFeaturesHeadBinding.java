/*
 * Binds the cpws_features_head layout: a FlexboxLayout and two TextViews. inflate requires a
 * parent, adds the layout's views into it and binds that parent, so the parent is the binding
 * root. bind checks the three ids in turn and throws a NullPointerException naming the first one
 * missing.
 */
package com.selvelio.cpws_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.selvelio.cpws_module.R;

public final class CpwsFeaturesHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexboxFeatures;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvTitle2;

  private CpwsFeaturesHeadBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flexboxFeatures, @NonNull TextView tvOtherInfo,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.flexboxFeatures = flexboxFeatures;
    this.tvOtherInfo = tvOtherInfo;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CpwsFeaturesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly because the annotation alone does not stop a null at runtime; the
    // message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cpws_features_head, parent);
    // The views are attached to parent by this call, so bind searches the whole of parent rather
    // than only this layout's views.
    return bind(parent);
  }

  @NonNull
  public static CpwsFeaturesHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run flexbox_features, tv_other_info, tv_title2 in that order; if both TextViews are
    // absent, the message names tv_other_info only.
    missingId: {
      id = R.id.flexbox_features;
      FlexboxLayout flexboxFeatures = ViewBindings.findChildViewById(rootView, id);
      if (flexboxFeatures == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All three lookups succeeded, so none of the fields can be null.
      return new CpwsFeaturesHeadBinding(rootView, flexboxFeatures, tvOtherInfo, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
