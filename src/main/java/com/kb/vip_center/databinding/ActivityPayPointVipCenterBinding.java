/*
 * Holds typed references to the views of the activity_pay_point_vip_center layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * all twenty-five required children by id and builds the binding through the private constructor
 * only when every one is found; otherwise it throws a NullPointerException naming the first id
 * that failed. The root is reached through getRoot, and each child through a public final field.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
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

public final class ActivityPayPointVipCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while every child view below is a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every child field is non-null once the object exists, because bind calls the constructor only
   * after each lookup has succeeded.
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

  /**
   * Declared as a TextSwitcher, so the layout's view with this id must be a TextSwitcher or a
   * subclass. A view of another class makes bind throw ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final TextSwitcher tvBannerMsgSwitcher;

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
   * Private so that an instance can only come from bind, which guarantees every argument was
   * found. Arguments are stored as given, with no further checks.
   */
  private ActivityPayPointVipCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull LinearLayout clVipRoot,
      @NonNull DragFloatActionButton complaintView, @NonNull TopMovingImageControl grfxjcLayout1,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout ivTopImage, @NonNull ImageView ivZhong,
      @NonNull ImageView ivZuo, @NonNull ShapeLinearLayout llBottom,
      @NonNull LinearLayout loginLayout, @NonNull RelativeLayout rlTab1Layout,
      @NonNull RelativeLayout rlTab2Layout, @NonNull RelativeLayout tab1Layout,
      @NonNull RelativeLayout tab2Layout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tsUserInfos, @NonNull TextView tsVipCount,
      @NonNull TextSwitcher tvBannerMsgSwitcher, @NonNull TextView tvKfBtn,
      @NonNull ShapeButton tvPayBtn, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvUserName, @NonNull TextView tvVipAgreementUrl, @NonNull ViewPager2 vp2) {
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
    this.tvBannerMsgSwitcher = tvBannerMsgSwitcher;
    this.tvKfBtn = tvKfBtn;
    this.tvPayBtn = tvPayBtn;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvUserName = tvUserName;
    this.tvVipAgreementUrl = tvVipAgreementUrl;
    this.vp2 = vp2;
  }

  /**
   * Returns the same RelativeLayout that bind received, cast once when the binding was built.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityPayPointVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityPayPointVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // always false in this call and is done separately below.
    View root = inflater.inflate(R.layout.activity_pay_point_vip_center, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child, using the layout params made during
      // inflation.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If a view is missing after attaching, the
    // root is already inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout. The cast to RelativeLayout happens
   * only in the final constructor call, after all lookups.
   */
  @NonNull
  public static ActivityPayPointVipCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first failure wins. For example, if both
      // all_layout and vp2 are absent, only all_layout is reported.
      id = R.id.all_layout;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view of a different class with this id throws ClassCastException here instead of breaking
      // out.
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.clVipRoot;
      LinearLayout clVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (clVipRoot == null) {
        break missingId;
      }

      id = R.id.complaintView;
      DragFloatActionButton complaintView = ViewBindings.findChildViewById(rootView, id);
      if (complaintView == null) {
        break missingId;
      }

      id = R.id.grfxjc_layout1;
      TopMovingImageControl grfxjcLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (grfxjcLayout1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      LinearLayout ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.iv_zhong;
      ImageView ivZhong = ViewBindings.findChildViewById(rootView, id);
      if (ivZhong == null) {
        break missingId;
      }

      id = R.id.iv_zuo;
      ImageView ivZuo = ViewBindings.findChildViewById(rootView, id);
      if (ivZuo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ShapeLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab_1_layout;
      RelativeLayout rlTab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlTab1Layout == null) {
        break missingId;
      }

      id = R.id.rl_tab_2_layout;
      RelativeLayout rlTab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlTab2Layout == null) {
        break missingId;
      }

      id = R.id.tab_1_layout;
      RelativeLayout tab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab_2_layout;
      RelativeLayout tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.ts_user_infos;
      TextView tsUserInfos = ViewBindings.findChildViewById(rootView, id);
      if (tsUserInfos == null) {
        break missingId;
      }

      id = R.id.ts_vipCount;
      TextView tsVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tsVipCount == null) {
        break missingId;
      }

      id = R.id.tvBannerMsgSwitcher;
      TextSwitcher tvBannerMsgSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMsgSwitcher == null) {
        break missingId;
      }

      id = R.id.tvKfBtn;
      TextView tvKfBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvKfBtn == null) {
        break missingId;
      }

      id = R.id.tvPayBtn;
      // ShapeButton and the other non-platform widgets are found by id just like platform views;
      // their class matters only for the cast at assignment.
      ShapeButton tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipAgreementUrl;
      TextView tvVipAgreementUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreementUrl == null) {
        break missingId;
      }

      // vp2 is checked last, so it is reported missing only when all other twenty-four views are
      // present.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. It is the only way out of the block
      // that does not end in the throw below.
      return new ActivityPayPointVipCenterBinding((RelativeLayout) rootView, allLayout, clVipRoot,
          complaintView, grfxjcLayout1, ivAvatar, ivTopImage, ivZhong, ivZuo, llBottom, loginLayout,
          rlTab1Layout, rlTab2Layout, tab1Layout, tab2Layout, titleBarView, tsUserInfos,
          tsVipCount, tvBannerMsgSwitcher, tvKfBtn, tvPayBtn, tvTab1, tvTab2, tvUserName,
          tvVipAgreementUrl, vp2);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix. For example, a missing vp2 gives a
    // message ending in id/vp2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
