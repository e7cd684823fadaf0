/*
 * Binds the cpws_content_title_head layout, exposing its TextView as tvBaseInfo. inflate puts the
 * layout's views into a required, non-null parent and then binds that parent, so getRoot returns
 * the parent.
 */
package com.selvelio.cpws_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.cpws_module.R;

public final class CpwsContentTitleHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBaseInfo;

  private CpwsContentTitleHeadBinding(@NonNull View rootView, @NonNull TextView tvBaseInfo) {
    this.rootView = rootView;
    this.tvBaseInfo = tvBaseInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CpwsContentTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here means the views already belong to parent when bind runs; a missing
    // tv_base_info then throws after they were added.
    inflater.inflate(R.layout.cpws_content_title_head, parent);
    return bind(parent);
  }

  @NonNull
  public static CpwsContentTitleHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Any descendant of rootView carrying tv_base_info is accepted; the cast to TextView fails
      // with ClassCastException if that view is not a TextView.
      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      return new CpwsContentTitleHeadBinding(rootView, tvBaseInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
