/*
 * Wraps the rv_item_law_collect layout in typed references to its ten required views, held under a
 * ConstraintLayout root. inflate creates the views from the layout and passes the top view to
 * bind; bind can also wrap an existing row. bind looks up each child by id in a fixed order and
 * builds the holder only if every lookup succeeds. A missing view stops binding with an exception
 * that names the first id that failed.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class RvItemLawCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Flow flowInfo;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final ImageView ivLawCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShapeTextView tvAdressBtn;

  @NonNull
  public final TextView tvLawName1;

  @NonNull
  public final TextView tvLawName2;

  @NonNull
  public final ShapeTextView tvSxxBtn;

  @NonNull
  public final ShapeTextView tvTimeBtn;

  private RvItemLawCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Flow flowInfo,
      @NonNull LinearLayout flowLayout, @NonNull ImageView ivLawCover, @NonNull ImageView ivSelect,
      @NonNull ShapeTextView tvAdressBtn, @NonNull TextView tvLawName1,
      @NonNull TextView tvLawName2, @NonNull ShapeTextView tvSxxBtn,
      @NonNull ShapeTextView tvTimeBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flowInfo = flowInfo;
    this.flowLayout = flowLayout;
    this.ivLawCover = ivLawCover;
    this.ivSelect = ivSelect;
    this.tvAdressBtn = tvAdressBtn;
    this.tvLawName1 = tvLawName1;
    this.tvLawName2 = tvLawName2;
    this.tvSxxBtn = tvSxxBtn;
    this.tvTimeBtn = tvTimeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLawCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLawCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new top view instead of the parent, which is what bind
    // expects as its root; a non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.rv_item_law_collect, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLawCollectBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the break path can report exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The Flow is found like any child view and is just as required, so a layout without
      // flowInfo fails binding.
      id = R.id.flowInfo;
      Flow flowInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowInfo == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_law_cover;
      ImageView ivLawCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLawCover == null) {
        break missingId;
      }

      // The lookups run in this fixed order, which decides the reported id when several are
      // missing. For example, if both iv_Select and tv_time_btn are absent, the error names
      // iv_Select, because it is checked first.
      id = R.id.iv_Select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_adress_btn;
      ShapeTextView tvAdressBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressBtn == null) {
        break missingId;
      }

      id = R.id.tv_law_name1;
      TextView tvLawName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLawName1 == null) {
        break missingId;
      }

      id = R.id.tv_law_name2;
      TextView tvLawName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLawName2 == null) {
        break missingId;
      }

      id = R.id.tv_sxx_btn;
      ShapeTextView tvSxxBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSxxBtn == null) {
        break missingId;
      }

      id = R.id.tv_time_btn;
      ShapeTextView tvTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBtn == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout; a differently typed top view fails the cast
      // with ClassCastException.
      return new RvItemLawCollectBinding((ConstraintLayout) rootView, contentLayout, flowInfo,
          flowLayout, ivLawCover, ivSelect, tvAdressBtn, tvLawName1, tvLawName2, tvSxxBtn,
          tvTimeBtn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
