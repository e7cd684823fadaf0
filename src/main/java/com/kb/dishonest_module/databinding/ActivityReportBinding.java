/*
 * Binds the activity_report layout, whose ConstraintLayout root holds a DragFloatActionButton, a
 * DishonestInfoView, a LinearLayoutCompat, a TitleBarView, two TextViews and a ViewPager2. inflate
 * builds the tree and calls bind, which finds seven required children by id in order and fails on
 * the first one that is absent. The root is stored twice, as the private rootView and as the
 * public rootLayout.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kb.baselibrary2.widget.DragFloatActionButton;
import com.kb.commonlibrary.widget.TitleBarView;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.ui.widget.DishonestInfoView;

@SuppressWarnings("all")
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragFloatActionButton complaintView;

  @NonNull
  public final DishonestInfoView dishonestInfoView;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  /**
   * Refers to the same object as the private rootView; bind sets both from a single cast of the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTabDishonest;

  @NonNull
  public final TextView tvTabRisk;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFloatActionButton complaintView,
      @NonNull DishonestInfoView dishonestInfoView, @NonNull LinearLayoutCompat llIndicator,
      @NonNull ConstraintLayout rootLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvTabDishonest, @NonNull TextView tvTabRisk, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.complaintView = complaintView;
    this.dishonestInfoView = dishonestInfoView;
    this.llIndicator = llIndicator;
    this.rootLayout = rootLayout;
    this.titleBarView = titleBarView;
    this.tvTabDishonest = tvTabDishonest;
    this.tvTabRisk = tvTabRisk;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the branch below does the attaching, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.complaintView;
      DragFloatActionButton complaintView = ViewBindings.findChildViewById(rootView, id);
      if (complaintView == null) {
        break missingId;
      }

      id = R.id.dishonestInfoView;
      DishonestInfoView dishonestInfoView = ViewBindings.findChildViewById(rootView, id);
      if (dishonestInfoView == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so id is not updated here and this step
      // can never cause the break. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvTabDishonest;
      TextView tvTabDishonest = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDishonest == null) {
        break missingId;
      }

      id = R.id.tvTabRisk;
      TextView tvTabRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRisk == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout.
      return new ActivityReportBinding((ConstraintLayout) rootView, complaintView,
          dishonestInfoView, llIndicator, rootLayout, titleBarView, tvTabDishonest, tvTabRisk,
          viewPager);
    }
    // For example, with tvTabRisk absent, id still holds R.id.tvTabRisk, and the exception message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
