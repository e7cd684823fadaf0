/*
 * Turns the activity_all_law layout into an object with final fields for seven required children:
 * two top-bar containers, a MagicIndicator, a back ImageView, a MultiStateView, a ShapeTextView
 * and a ViewPager2. Either inflate overload builds the tree from R.layout.activity_all_law and
 * passes its root to bind. bind finds each child in a fixed order and constructs the object only
 * after all seven are found. On the first lookup that returns null, bind stops and throws a
 * NullPointerException carrying that child's resource name.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAllLawBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clTopBar;

  /**
   * The field type follows this layout's declaration, so it is a LinearLayout here even though
   * another layout may use the same ID for a different view class.
   */
  @NonNull
  public final LinearLayout clTopBarRoot;

  @NonNull
  public final MagicIndicator indicatorLawType;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ShapeTextView tvSearchBtn;

  @NonNull
  public final ViewPager2 vp2Laws;

  private ActivityAllLawBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clTopBar,
      @NonNull LinearLayout clTopBarRoot, @NonNull MagicIndicator indicatorLawType,
      @NonNull ImageView ivBackBtn, @NonNull MultiStateView multiStateView,
      @NonNull ShapeTextView tvSearchBtn, @NonNull ViewPager2 vp2Laws) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.clTopBarRoot = clTopBarRoot;
    this.indicatorLawType = indicatorLawType;
    this.ivBackBtn = ivBackBtn;
    this.multiStateView = multiStateView;
    this.tvSearchBtn = tvSearchBtn;
    this.vp2Laws = vp2Laws;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLawBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the layout's own root for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLawBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a lookup breaks out, the exception below reports
    // exactly that ID.
    missingId: {
      id = R.id.cl_top_bar;
      RelativeLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.cl_top_bar_root;
      LinearLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.indicator_law_type;
      MagicIndicator indicatorLawType = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLawType == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      ShapeTextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.vp2_laws;
      ViewPager2 vp2Laws = ViewBindings.findChildViewById(rootView, id);
      if (vp2Laws == null) {
        break missingId;
      }

      // Only reached after every lookup above succeeded.
      return new ActivityAllLawBinding((LinearLayout) rootView, clTopBar, clTopBarRoot,
          indicatorLawType, ivBackBtn, multiStateView, tvSearchBtn, vp2Laws);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
