/*
 * Binds the cpws_baseinfo_head layout, whose single required view is a FlexboxLayout. inflate adds
 * the layout's views straight into the given parent and then binds that parent, so the parent
 * becomes the binding root.
 */
package com.selvelio.cpws_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.selvelio.cpws_module.R;

public final class CpwsBaseinfoHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexboxBaseInfo;

  private CpwsBaseinfoHeadBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flexboxBaseInfo) {
    this.rootView = rootView;
    this.flexboxBaseInfo = flexboxBaseInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CpwsBaseinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, which is why bind
    // gets parent; calling this twice on one parent adds the views twice, and the lookup returns
    // the first match.
    inflater.inflate(R.layout.cpws_baseinfo_head, parent);
    return bind(parent);
  }

  @NonNull
  public static CpwsBaseinfoHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flexbox_base_info;
      FlexboxLayout flexboxBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBaseInfo == null) {
        break missingId;
      }

      return new CpwsBaseinfoHeadBinding(rootView, flexboxBaseInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
