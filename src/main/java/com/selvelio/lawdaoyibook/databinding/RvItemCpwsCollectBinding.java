/*
 * Binds the row layout rv_item_cpws_collect, whose ShapeLinearLayout root holds another
 * ShapeLinearLayout, contentView, plus a FlexboxLayout, a MagicIndicator, an ImageView, three
 * TextViews and a plain View. inflate creates the tree and hands it to bind, which resolves eight
 * children in a fixed order and stores them in public final fields. Any missing child stops
 * binding with a NullPointerException naming its ID, so no partly filled binding is returned.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.lawdaoyibook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RvItemCpwsCollectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * contentView is a child found by ID, a separate object from the root that getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout contentView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final MagicIndicator indicatorCpws;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCpwsContent;

  @NonNull
  public final TextView tvCpwsOtherInfo;

  @NonNull
  public final TextView tvCpwsTitle;

  /**
   * view1 is typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view1;

  private RvItemCpwsCollectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout contentView, @NonNull FlexboxLayout flexbox,
      @NonNull MagicIndicator indicatorCpws, @NonNull ImageView ivSelect,
      @NonNull TextView tvCpwsContent, @NonNull TextView tvCpwsOtherInfo,
      @NonNull TextView tvCpwsTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.flexbox = flexbox;
    this.indicatorCpws = indicatorCpws;
    this.ivSelect = ivSelect;
    this.tvCpwsContent = tvCpwsContent;
    this.tvCpwsOtherInfo = tvCpwsOtherInfo;
    this.tvCpwsTitle = tvCpwsTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCpwsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCpwsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, letting parent supply layout
    // params; addView then attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.rv_item_cpws_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCpwsCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id still set, so with eight lookups a missing view_1
    // is reported only after the first seven succeed.
    missingId: {
      id = R.id.content_view;
      ShapeLinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.indicator_cpws;
      MagicIndicator indicatorCpws = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCpws == null) {
        break missingId;
      }

      // The resource name here is iv_Select with a capital S, so the layout must use that exact
      // spelling for this lookup to succeed.
      id = R.id.iv_Select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_cpws_content;
      TextView tvCpwsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCpwsContent == null) {
        break missingId;
      }

      id = R.id.tv_cpws_other_info;
      TextView tvCpwsOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpwsOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_cpws_title;
      TextView tvCpwsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpwsTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new RvItemCpwsCollectBinding((ShapeLinearLayout) rootView, contentView, flexbox,
          indicatorCpws, ivSelect, tvCpwsContent, tvCpwsOtherInfo, tvCpwsTitle, view1);
    }
    // Resources are read only on this failure path; a successful bind never touches them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
