/*
 * Binds the hot-search row: a RelativeLayout root carrying seven child views found by id. These
 * are two ImageViews, a nested RelativeLayout, three TextViews and one ShapeTextView. inflate
 * builds rv_item_hot_search, and bind resolves the children in a fixed order, each lookup either
 * yielding a view or ending the block. Once all seven are found they go to the private constructor
 * in field order, and getRoot returns the outer RelativeLayout.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class RvItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewIcon;

  @NonNull
  public final ImageView ivPosImg;

  /**
   * A RelativeLayout nested under the root and a different object from rootView, since the id
   * lookup never returns the root itself.
   */
  @NonNull
  public final RelativeLayout posLayout;

  @NonNull
  public final TextView tvHotSearchTitle;

  @NonNull
  public final TextView tvPosition;

  /**
   * Declared as ShapeTextView, unlike tvPosition, and bound from its own id tv_position_2.
   */
  @NonNull
  public final ShapeTextView tvPosition2;

  @NonNull
  public final TextView tvSearchCount;

  private RvItemHotSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewIcon,
      @NonNull ImageView ivPosImg, @NonNull RelativeLayout posLayout,
      @NonNull TextView tvHotSearchTitle, @NonNull TextView tvPosition,
      @NonNull ShapeTextView tvPosition2, @NonNull TextView tvSearchCount) {
    this.rootView = rootView;
    this.ivNewIcon = ivNewIcon;
    this.ivPosImg = ivPosImg;
    this.posLayout = posLayout;
    this.tvHotSearchTitle = tvHotSearchTitle;
    this.tvPosition = tvPosition;
    this.tvPosition2 = tvPosition2;
    this.tvSearchCount = tvSearchCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView below instead of the inflater, so attachToParent=true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHotSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // All seven lookups share one failure exit, and whichever returns null first leaves its id in
    // id. A layout lacking both tv_position and tv_search_count reports tv_position, because it is
    // checked earlier.
    missingId: {
      id = R.id.iv_new_icon;
      ImageView ivNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewIcon == null) {
        break missingId;
      }

      id = R.id.iv_pos_img;
      ImageView ivPosImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPosImg == null) {
        break missingId;
      }

      id = R.id.pos_layout;
      RelativeLayout posLayout = ViewBindings.findChildViewById(rootView, id);
      if (posLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_title;
      TextView tvHotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_2;
      ShapeTextView tvPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = R.id.tv_search_count;
      TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      // Arguments follow field order. Swapping neighbours of the same type, such as ivNewIcon and
      // ivPosImg, would still compile but bind each field to the other view.
      return new RvItemHotSearchBinding((RelativeLayout) rootView, ivNewIcon, ivPosImg, posLayout,
          tvHotSearchTitle, tvPosition, tvPosition2, tvSearchCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
