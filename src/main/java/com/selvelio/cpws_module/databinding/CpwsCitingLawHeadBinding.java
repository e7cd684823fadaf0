/*
 * Binds the cpws_citing_law_head layout, exposing its FlexboxLayout as flexboxLaw. inflate merges
 * the layout into a required, non-null parent and binds that parent, and bind throws a
 * NullPointerException naming flexbox_law when that view is absent under the root.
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

public final class CpwsCitingLawHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexboxLaw;

  private CpwsCitingLawHeadBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flexboxLaw) {
    this.rootView = rootView;
    this.flexboxLaw = flexboxLaw;
  }

  /**
   * Returns the parent given to inflate, or whatever view was passed to bind, not a view created
   * from this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CpwsCitingLawHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches straight into parent, so flexbox_law is looked up among all of parent's children,
    // including any added earlier.
    inflater.inflate(R.layout.cpws_citing_law_head, parent);
    return bind(parent);
  }

  @NonNull
  public static CpwsCitingLawHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flexbox_law;
      FlexboxLayout flexboxLaw = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLaw == null) {
        break missingId;
      }

      return new CpwsCitingLawHeadBinding(rootView, flexboxLaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
