/*
 * Binds the cpws_footer_cpws layout, exposing a FlexboxLayout and a title TextView. inflate merges
 * the layout into a required parent and binds that parent, so the parent is the root returned by
 * getRoot. bind checks flexbox_cpws before tv_cpws_footer_title and throws for the first one it
 * cannot find.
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

public final class CpwsFooterCpwsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexboxCpws;

  @NonNull
  public final TextView tvCpwsFooterTitle;

  private CpwsFooterCpwsBinding(@NonNull View rootView, @NonNull FlexboxLayout flexboxCpws,
      @NonNull TextView tvCpwsFooterTitle) {
    this.rootView = rootView;
    this.flexboxCpws = flexboxCpws;
    this.tvCpwsFooterTitle = tvCpwsFooterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CpwsFooterCpwsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent is non-null at this point, so the inflater attaches the views to it; a second call on
    // the same parent adds a second copy, and lookups return the first match.
    inflater.inflate(R.layout.cpws_footer_cpws, parent);
    return bind(parent);
  }

  @NonNull
  public static CpwsFooterCpwsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A failure here reports flexbox_cpws even if tv_cpws_footer_title is missing too, since the
      // block is left at the first null.
      id = R.id.flexbox_cpws;
      FlexboxLayout flexboxCpws = ViewBindings.findChildViewById(rootView, id);
      if (flexboxCpws == null) {
        break missingId;
      }

      id = R.id.tv_cpws_footer_title;
      TextView tvCpwsFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpwsFooterTitle == null) {
        break missingId;
      }

      return new CpwsFooterCpwsBinding(rootView, flexboxCpws, tvCpwsFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
