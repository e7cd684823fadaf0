/*
 * Binds the law list row. Its ConstraintLayout root is also exposed as contentLayout and holds
 * nine views found by id: a Flow helper, a LinearLayout, two ImageViews, two TextViews and three
 * ShapeTextViews. inflate creates rv_item_law and hands it to bind, which casts the root and then
 * checks each id in turn, throwing for the first absent one. On success the references go to the
 * private constructor, after which getRoot and contentLayout return the same object.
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

public final class RvItemLawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reachable under a second name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Flow is a ConstraintLayout helper view, so it has its own id and is found like the visible
   * children.
   */
  @NonNull
  public final Flow flowInfo;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final ImageView ivCollectBtn;

  @NonNull
  public final ImageView ivLawCover;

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

  /**
   * Stores arguments as given without checks; bind is the only caller, and it has already rejected
   * every null lookup.
   */
  private RvItemLawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Flow flowInfo,
      @NonNull LinearLayout flowLayout, @NonNull ImageView ivCollectBtn,
      @NonNull ImageView ivLawCover, @NonNull ShapeTextView tvAdressBtn,
      @NonNull TextView tvLawName1, @NonNull TextView tvLawName2, @NonNull ShapeTextView tvSxxBtn,
      @NonNull ShapeTextView tvTimeBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flowInfo = flowInfo;
    this.flowLayout = flowLayout;
    this.ivCollectBtn = ivCollectBtn;
    this.ivLawCover = ivLawCover;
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
  public static RvItemLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins it through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLawBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout comes from a cast because findChildViewById skips the given view itself. A
      // root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups proceed flowInfo, flow_layout, iv_collect_btn, iv_law_cover, tv_adress_btn,
      // tv_law_name1, tv_law_name2, tv_sxx_btn, tv_time_btn. If only tv_sxx_btn is absent, the
      // first seven succeed and the exception names tv_sxx_btn.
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

      id = R.id.iv_collect_btn;
      ImageView ivCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBtn == null) {
        break missingId;
      }

      id = R.id.iv_law_cover;
      ImageView ivLawCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLawCover == null) {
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

      return new RvItemLawBinding((ConstraintLayout) rootView, contentLayout, flowInfo, flowLayout,
          ivCollectBtn, ivLawCover, tvAdressBtn, tvLawName1, tvLawName2, tvSxxBtn, tvTimeBtn);
    }
    // Reached only through a break, so id always holds one of the nine looked-up ids at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
