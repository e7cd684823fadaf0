/*
 * Gives typed access to the nine required child views of the activity_dishonest_query_result
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and throws on the first one it cannot find. It calls the private
 * constructor only after every lookup succeeds, so any instance holds a non-null view in every
 * field, all found under the one root that getRoot returns.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.baselibrary2.widget.DragFloatActionLayout;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDishonestQueryResultBinding implements ViewBinding {
  /**
   * The view bind received, cast to ShapeRelativeLayout; each public field below was found among
   * its descendants.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadInfo;

  @NonNull
  public final DragFloatActionLayout complainImv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ShapeTextView tvGender;

  @NonNull
  public final ShapeTextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only way in and no instance exists with an unchecked view; arguments
   * are stored as passed.
   */
  private ActivityDishonestQueryResultBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ConstraintLayout clHeadInfo, @NonNull DragFloatActionLayout complainImv,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivHead,
      @NonNull TitleBarView titleBarView, @NonNull ShapeTextView tvGender,
      @NonNull ShapeTextView tvIdentity, @NonNull TextView tvName, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clHeadInfo = clHeadInfo;
    this.complainImv = complainImv;
    this.indicator = indicator;
    this.ivHead = ivHead;
    this.titleBarView = titleBarView;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishonestQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishonestQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return the parent rather than the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dishonest_query_result, parent, false);
    // A true flag needs a non-null parent, which is dereferenced here; the root is attached before
    // bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishonestQueryResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Lookups follow field order and stop at the first miss, so if both ivHead and vp2 are absent,
    // id is left at R.id.ivHead and vp2 is never searched.
    missingId: {
      id = R.id.clHeadInfo;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant has the id.
      ConstraintLayout clHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInfo == null) {
        break missingId;
      }

      id = R.id.complain_imv;
      DragFloatActionLayout complainImv = ViewBindings.findChildViewById(rootView, id);
      if (complainImv == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvGender;
      ShapeTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      ShapeTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ShapeRelativeLayout.
      return new ActivityDishonestQueryResultBinding((ShapeRelativeLayout) rootView, clHeadInfo,
          complainImv, indicator, ivHead, titleBarView, tvGender, tvIdentity, tvName, vp2);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
