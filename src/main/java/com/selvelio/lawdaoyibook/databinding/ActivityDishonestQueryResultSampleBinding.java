/*
 * Binds the activity_dishonest_query_result_sample layout to eight typed, final view fields.
 * Either inflate overload creates the tree and delegates to bind. bind resolves every child id
 * beneath the root and throws, naming the first id it cannot resolve; otherwise it passes all
 * eight views plus the root to the private constructor. A caller therefore never sees a partly
 * filled binding: it gets one with every field set, or an exception.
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
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDishonestQueryResultSampleBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadInfo;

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

  private ActivityDishonestQueryResultSampleBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ConstraintLayout clHeadInfo, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivHead, @NonNull TitleBarView titleBarView, @NonNull ShapeTextView tvGender,
      @NonNull ShapeTextView tvIdentity, @NonNull TextView tvName, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clHeadInfo = clHeadInfo;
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
  public static ActivityDishonestQueryResultSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without layout params from any container; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishonestQueryResultSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false keeps the return value the layout's own root,
    // which bind needs; parent, if present, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_dishonest_query_result_sample, parent, false);
    // parent must not be null when this flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishonestQueryResultSampleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Example: if tvName alone is absent, the seven earlier lookups succeed, id becomes
    // R.id.tvName, and the break skips the vp2 lookup and the constructor.
    missingId: {
      id = R.id.clHeadInfo;
      // Returns null rather than throwing when no descendant of rootView carries the id, which is
      // why each lookup is followed by a null test.
      ConstraintLayout clHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInfo == null) {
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

      // The cast assumes the root view is a ShapeRelativeLayout and throws ClassCastException for
      // any other root type.
      return new ActivityDishonestQueryResultSampleBinding((ShapeRelativeLayout) rootView,
          clHeadInfo, indicator, ivHead, titleBarView, tvGender, tvIdentity, tvName, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; the resource name from the line above makes the message
    // readable, for example ending in id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
