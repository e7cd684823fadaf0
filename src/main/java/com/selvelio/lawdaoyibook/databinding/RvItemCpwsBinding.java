/*
 * Binds the list row layout rv_item_cpws: a ShapeLinearLayout root holding a FlexboxLayout, a
 * MagicIndicator, an ImageView and four TextViews. The inflate overloads build the tree and pass
 * it to bind, which resolves all seven children in a fixed order and keeps them as public final
 * fields, so callers reach each child without their own findViewById calls. Binding is all or
 * nothing: either every field is set or an exception is thrown.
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

public final class RvItemCpwsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final MagicIndicator indicatorCpws;

  @NonNull
  public final ImageView ivVague;

  @NonNull
  public final TextView tvCollectCpwsBtn;

  @NonNull
  public final TextView tvCpwsContent;

  @NonNull
  public final TextView tvCpwsOtherInfo;

  @NonNull
  public final TextView tvCpwsTitle;

  private RvItemCpwsBinding(@NonNull ShapeLinearLayout rootView, @NonNull FlexboxLayout flexbox,
      @NonNull MagicIndicator indicatorCpws, @NonNull ImageView ivVague,
      @NonNull TextView tvCollectCpwsBtn, @NonNull TextView tvCpwsContent,
      @NonNull TextView tvCpwsOtherInfo, @NonNull TextView tvCpwsTitle) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.indicatorCpws = indicatorCpws;
    this.ivVague = ivVague;
    this.tvCollectCpwsBtn = tvCollectCpwsBtn;
    this.tvCpwsContent = tvCpwsContent;
    this.tvCpwsOtherInfo = tvCpwsOtherInfo;
    this.tvCpwsTitle = tvCpwsTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCpwsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates without parent layout params, so the root's layout_* attributes
    // from the XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCpwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the parent generate layout params for the root;
    // attaching happens separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_cpws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCpwsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss; if the fourth, tv_collect_cpws_btn, is
    // absent, the last three are never searched and the exception names tv_collect_cpws_btn.
    missingId: {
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

      id = R.id.iv_vague;
      ImageView ivVague = ViewBindings.findChildViewById(rootView, id);
      if (ivVague == null) {
        break missingId;
      }

      id = R.id.tv_collect_cpws_btn;
      TextView tvCollectCpwsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCpwsBtn == null) {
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

      // The root is cast only after all seven children are found, so a root that is not a
      // ShapeLinearLayout raises ClassCastException rather than the missing-view error.
      return new RvItemCpwsBinding((ShapeLinearLayout) rootView, flexbox, indicatorCpws, ivVague,
          tvCollectCpwsBtn, tvCpwsContent, tvCpwsOtherInfo, tvCpwsTitle);
    }
    // id still holds the ID of the failed lookup. getResourceName returns it as
    // package:type/entry, so the message ends like com.selvelio.lawdaoyibook:id/tv_cpws_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
