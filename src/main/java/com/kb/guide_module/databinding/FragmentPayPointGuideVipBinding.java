/*
 * Binds the fragment_pay_point_guide_vip layout to eleven typed fields: grfxjc_layout1 as a
 * TopMovingImageControl, the back image, the three iv_dian images, line_view, the title bar, the
 * rvData and rvPayType lists, the pay button and the agreement text. As in
 * FragmentGuideVipBinding, the inflate overloads feed bind, and bind builds the object only after
 * every lookup succeeds. The IDs ivBackBtn, rlTitle, rvData, tvPayBtn and tvVipAgreementUrlBtn are
 * shared with that binding. This layout adds a second list, the moving image control, the three
 * dian images and a divider view.
 */
package com.kb.guide_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.guide_module.R;
import com.dalbelia.basemodule.widget.TopMovingImageControl;

public final class FragmentPayPointGuideVipBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopMovingImageControl grfxjcLayout1;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final ImageView ivDian3;

  /**
   * Typed as plain View, so any view class carrying the line_view ID satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A second RecyclerView beside rvData; each must be found under the root, or bind throws.
   */
  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final ShapeTextView tvPayBtn;

  @NonNull
  public final TextView tvVipAgreementUrlBtn;

  private FragmentPayPointGuideVipBinding(@NonNull LinearLayout rootView,
      @NonNull TopMovingImageControl grfxjcLayout1, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivDian1, @NonNull ImageView ivDian2, @NonNull ImageView ivDian3,
      @NonNull View lineView, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvPayType, @NonNull ShapeTextView tvPayBtn,
      @NonNull TextView tvVipAgreementUrlBtn) {
    this.rootView = rootView;
    this.grfxjcLayout1 = grfxjcLayout1;
    this.ivBackBtn = ivBackBtn;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.ivDian3 = ivDian3;
    this.lineView = lineView;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.rvPayType = rvPayType;
    this.tvPayBtn = tvPayBtn;
    this.tvVipAgreementUrlBtn = tvVipAgreementUrlBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPointGuideVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPointGuideVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the manual addView below does the
    // attaching, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_point_guide_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPointGuideVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order matches the constructor's parameter order; if both iv_dian_2 and
      // rvPayType are missing, only iv_dian_2 is reported because it is checked first.
      id = R.id.grfxjc_layout1;
      TopMovingImageControl grfxjcLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (grfxjcLayout1 == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      // The three dian images use separate IDs, iv_dian_1 to iv_dian_3, and each must be present.
      id = R.id.iv_dian_1;
      ImageView ivDian1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian1 == null) {
        break missingId;
      }

      id = R.id.iv_dian_2;
      ImageView ivDian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian2 == null) {
        break missingId;
      }

      id = R.id.iv_dian_3;
      ImageView ivDian3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian3 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayBtn;
      ShapeTextView tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tvVipAgreementUrlBtn;
      TextView tvVipAgreementUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreementUrlBtn == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned views; the root cast happens here, after the
      // children are found.
      return new FragmentPayPointGuideVipBinding((LinearLayout) rootView, grfxjcLayout1, ivBackBtn,
          ivDian1, ivDian2, ivDian3, lineView, rlTitle, rvData, rvPayType, tvPayBtn,
          tvVipAgreementUrlBtn);
    }
    // id still holds the ID of the failed lookup, so the message names that child, for example one
    // ending in id/rvPayType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
