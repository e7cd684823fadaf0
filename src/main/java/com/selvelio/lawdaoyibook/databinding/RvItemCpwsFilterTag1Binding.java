/*
 * Wraps rv_item_cpws_filter_tag1, a layout whose root is itself a TextView: bind casts the root
 * and stores it as both rootView and tvTitleBtn, so the two fields are the same object.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelio.lawdaoyibook.R;

public final class RvItemCpwsFilterTag1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitleBtn;

  private RvItemCpwsFilterTag1Binding(@NonNull TextView rootView, @NonNull TextView tvTitleBtn) {
    this.rootView = rootView;
    this.tvTitleBtn = tvTitleBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCpwsFilterTag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCpwsFilterTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rv_item_cpws_filter_tag1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCpwsFilterTag1Binding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView; a root that
    // is not a TextView fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitleBtn = (TextView) rootView;

    return new RvItemCpwsFilterTag1Binding((TextView) rootView, tvTitleBtn);
  }
}
