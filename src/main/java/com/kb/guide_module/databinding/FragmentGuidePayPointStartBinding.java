/*
 * Maps the pay-point guide page layout to typed fields, so a fragment can reach the picture, the
 * two text lines, the three dot images and the next button without findViewById. inflate builds
 * the tree and hands it to bind. bind checks all eight child views in turn and only then calls the
 * private constructor, so a constructed binding never holds a null view. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.kb.guide_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.guide_module.R;

/**
 * Holds the views of R.layout.fragment_guide_pay_point_start, a guide page with a picture, a
 * headline, a second line, a row of three page dots (dianLayout) and the next button.
 */
public final class FragmentGuidePayPointStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the parent row of ivDian1 to ivDian3, but bind still looks up each dot from rootView,
   * not from this row.
   */
  @NonNull
  public final LinearLayout dianLayout;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final ImageView ivDian3;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeTextView tvNextBtn;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  private FragmentGuidePayPointStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dianLayout, @NonNull ImageView ivDian1, @NonNull ImageView ivDian2,
      @NonNull ImageView ivDian3, @NonNull ImageView ivImg, @NonNull ShapeTextView tvNextBtn,
      @NonNull TextView tvValue, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.dianLayout = dianLayout;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.ivDian3 = ivDian3;
    this.ivImg = ivImg;
    this.tvNextBtn = tvNextBtn;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePayPointStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePayPointStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; with a null parent, as in the
    // one-argument inflate, no parent is available to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_guide_pay_point_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePayPointStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block is left by break as soon as a lookup returns null, and id then still holds that
    // view's id. Lookups run in field order, so if ivDian2 and tvValue were both missing, only
    // ivDian2 would be named.
    missingId: {
      id = R.id.dianLayout;
      LinearLayout dianLayout = ViewBindings.findChildViewById(rootView, id);
      if (dianLayout == null) {
        break missingId;
      }

      id = R.id.ivDian1;
      ImageView ivDian1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian1 == null) {
        break missingId;
      }

      id = R.id.ivDian2;
      ImageView ivDian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian2 == null) {
        break missingId;
      }

      id = R.id.ivDian3;
      ImageView ivDian3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian3 == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvNextBtn;
      ShapeTextView tvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentGuidePayPointStartBinding((ConstraintLayout) rootView, dianLayout, ivDian1,
          ivDian2, ivDian3, ivImg, tvNextBtn, tvValue, tvValue2);
    }
    // getResourceName turns the id into the package:id/name form, so the message ends with, for
    // example, id/tvNextBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
