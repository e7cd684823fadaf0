/*
 * Binds the views of the activity_vip_center layout to typed fields, so callers reach them without
 * their own findViewById calls. An instance comes either from an inflate method, which inflates
 * the layout and hands the new root to bind, or from calling bind directly on a tree already
 * inflated from that layout. bind looks up every required child by id in a fixed order. It builds
 * the object only when all of them are found; otherwise it throws, naming the first id that was
 * missing. The result just holds the references and exposes the root through getRoot.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.kb.baselibrary2.widget.DragFloatActionButton;
import com.kb.commonlibrary.widget.TitleBarView;
import com.kb.vip_center.R;
import com.dalbelia.basemodule.widget.TopMovingImageControl;

/**
 * Instances are immutable holders. The constructor is private, so each one comes from bind, which
 * has checked that every field below is non-null.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout for getRoot, so the root of the layout must be a
   * RelativeLayout or bind fails on its cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id all_layout. Each field name is its id in camel case, e.g. grfxjc_layout1 becomes
   * grfxjcLayout1 and rl_tab_1_layout becomes rlTab1Layout.
   */
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final LinearLayout clVipRoot;

  @NonNull
  public final DragFloatActionButton complaintView;

  @NonNull
  public final TopMovingImageControl grfxjcLayout1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ivTopImage;

  @NonNull
  public final ImageView ivZhong;

  @NonNull
  public final ImageView ivZuo;

  @NonNull
  public final ShapeLinearLayout llBottom;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RelativeLayout rlTab1Layout;

  @NonNull
  public final RelativeLayout rlTab2Layout;

  @NonNull
  public final RelativeLayout tab1Layout;

  @NonNull
  public final RelativeLayout tab2Layout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tsUserInfos;

  @NonNull
  public final TextView tsVipCount;

  @NonNull
  public final TextView tvKfBtn;

  @NonNull
  public final ShapeButton tvPayBtn;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipAgreementUrl;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Takes the root and each child in the order bind finds them. It only stores references and
   * checks nothing itself, relying on bind to pass non-null views.
   */
  private ActivityVipCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull LinearLayout clVipRoot,
      @NonNull DragFloatActionButton complaintView,
      @NonNull TopMovingImageControl grfxjcLayout1, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout ivTopImage, @NonNull ImageView ivZhong, @NonNull ImageView ivZuo,
      @NonNull ShapeLinearLayout llBottom, @NonNull LinearLayout loginLayout,
      @NonNull RelativeLayout rlTab1Layout, @NonNull RelativeLayout rlTab2Layout,
      @NonNull RelativeLayout tab1Layout, @NonNull RelativeLayout tab2Layout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tsUserInfos,
      @NonNull TextView tsVipCount, @NonNull TextView tvKfBtn, @NonNull ShapeButton tvPayBtn,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvUserName,
      @NonNull TextView tvVipAgreementUrl, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.clVipRoot = clVipRoot;
    this.complaintView = complaintView;
    this.grfxjcLayout1 = grfxjcLayout1;
    this.ivAvatar = ivAvatar;
    this.ivTopImage = ivTopImage;
    this.ivZhong = ivZhong;
    this.ivZuo = ivZuo;
    this.llBottom = llBottom;
    this.loginLayout = loginLayout;
    this.rlTab1Layout = rlTab1Layout;
    this.rlTab2Layout = rlTab2Layout;
    this.tab1Layout = tab1Layout;
    this.tab2Layout = tab2Layout;
    this.titleBarView = titleBarView;
    this.tsUserInfos = tsUserInfos;
    this.tsVipCount = tsVipCount;
    this.tvKfBtn = tvKfBtn;
    this.tvPayBtn = tvPayBtn;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvUserName = tvUserName;
    this.tvVipAgreementUrl = tvVipAgreementUrl;
    this.vp2 = vp2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's layout
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no layout params from a parent, and the caller
   * must place it.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // When given, parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null when attachToParent is
    // true, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each lookup first stores its id in id, so a break leaves id holding the
    // first view not found. A run that finds every view returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.all_layout;
      // The cast applies to a found view, so a view with this id but another type raises
      // ClassCastException instead of the missing-view error. A null result casts without error.
      RelativeLayout allLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      // A missing child ends the lookups at once, so later ids are not checked and only the first
      // missing one is reported.
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.clVipRoot;
      LinearLayout clVipRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVipRoot == null) {
        break missingId;
      }

      id = R.id.complaintView;
      DragFloatActionButton complaintView = (DragFloatActionButton) ViewBindings.findChildViewById(rootView, id);
      if (complaintView == null) {
        break missingId;
      }

      id = R.id.grfxjc_layout1;
      TopMovingImageControl grfxjcLayout1 = (TopMovingImageControl) ViewBindings.findChildViewById(rootView, id);
      if (grfxjcLayout1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      LinearLayout ivTopImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.iv_zhong;
      ImageView ivZhong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZhong == null) {
        break missingId;
      }

      id = R.id.iv_zuo;
      ImageView ivZuo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZuo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ShapeLinearLayout llBottom = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab_1_layout;
      RelativeLayout rlTab1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTab1Layout == null) {
        break missingId;
      }

      id = R.id.rl_tab_2_layout;
      RelativeLayout rlTab2Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTab2Layout == null) {
        break missingId;
      }

      id = R.id.tab_1_layout;
      RelativeLayout tab1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab_2_layout;
      RelativeLayout tab2Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.ts_user_infos;
      TextView tsUserInfos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tsUserInfos == null) {
        break missingId;
      }

      id = R.id.ts_vipCount;
      TextView tsVipCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tsVipCount == null) {
        break missingId;
      }

      id = R.id.tvKfBtn;
      TextView tvKfBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKfBtn == null) {
        break missingId;
      }

      id = R.id.tvPayBtn;
      ShapeButton tvPayBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipAgreementUrl;
      TextView tvVipAgreementUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreementUrl == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four children are non-null. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityVipCenterBinding((RelativeLayout) rootView, allLayout, clVipRoot,
          complaintView, grfxjcLayout1, ivAvatar, ivTopImage, ivZhong, ivZuo, llBottom,
          loginLayout, rlTab1Layout, rlTab2Layout, tab1Layout, tab2Layout, titleBarView,
          tsUserInfos, tsVipCount, tvKfBtn, tvPayBtn, tvTab1, tvTab2, tvUserName, tvVipAgreementUrl,
          vp2);
    }
    // Turns the numeric id into its resource name so the message says which view is absent. For
    // example, if login_layout were missing, the nine views found before it are dropped and the
    // message ends with login_layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here at bind time, not later at first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
