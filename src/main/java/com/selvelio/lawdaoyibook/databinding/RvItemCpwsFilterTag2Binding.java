/*
 * Binds rv_item_cpws_filter_tag2, a LinearLayout root containing an ImageView and a TextView.
 * inflate builds the tree and passes it to bind, which finds both children by ID and keeps them in
 * public final fields alongside the root.
 */
package com.selvelio.lawdaoyibook.databinding;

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

import com.selvelio.lawdaoyibook.R;

public final class RvItemCpwsFilterTag2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowBtn;

  @NonNull
  public final TextView tvTitleBtn;

  private RvItemCpwsFilterTag2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowBtn, @NonNull TextView tvTitleBtn) {
    this.rootView = rootView;
    this.ivArrowBtn = ivArrowBtn;
    this.tvTitleBtn = tvTitleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCpwsFilterTag2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCpwsFilterTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_cpws_filter_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCpwsFilterTag2Binding bind(@NonNull View rootView) {
    int id;
    // ivArrowBtn is searched first, so when both children are missing the exception names
    // iv_arrow_btn and tv_title_btn is never looked up.
    missingId: {
      id = R.id.iv_arrow_btn;
      ImageView ivArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_btn;
      TextView tvTitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; a different root type gives
      // ClassCastException, not the missing-view message.
      return new RvItemCpwsFilterTag2Binding((LinearLayout) rootView, ivArrowBtn, tvTitleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
