/*
 * Binds the fragment_user_center layout, whose root is a ConstraintLayout, and exposes twenty of
 * its child views as final fields. These include header and banner containers, four IconTxtItemBtn
 * entries, images, a TextSwitcher, text views, a ShapeButton, a RecyclerView, a
 * StatusBarHeightView and a TopMovingImageControl. Callers obtain an instance only through inflate
 * or bind. inflate builds the tree and passes its root to bind, which looks up all twenty ids in
 * sequence and constructs the holder only when every lookup succeeds.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.kb.commonlibrary.widget.IconTxtItemBtn;
import com.kb.commonlibrary.widget.StatusBarHeightView;
import com.selvelio.lawdaoyibook.R;
import com.dalbelia.basemodule.widget.TopMovingImageControl;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  /**
   * Typed as RelativeLayout. The view found under clFun01 is assigned to that type in bind, so the
   * layout must declare a RelativeLayout or a subclass there.
   */
  @NonNull
  public final RelativeLayout clFun01;

  @NonNull
  public final ConstraintLayout clHeadInfo;

  @NonNull
  public final ConstraintLayout clVipBanner;

  @NonNull
  public final IconTxtItemBtn funBookmarkBtn;

  @NonNull
  public final IconTxtItemBtn funCollectBtn;

  @NonNull
  public final IconTxtItemBtn funComplaintBtn;

  @NonNull
  public final IconTxtItemBtn funDishonestRecord;

  /**
   * Typed as TopMovingImageControl from the com.dalbelia.basemodule package, not from the packages
   * of the other custom views here.
   */
  @NonNull
  public final TopMovingImageControl grfxjcLayout1;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSetBtn;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextSwitcher tsUserInfos;

  @NonNull
  public final TextView tvBannerDes;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final ShapeButton tvPayBtn;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNameBtn;

  /**
   * Private, so instances exist only through bind. Many adjacent parameters share a type, such as
   * ivHead and ivSetBtn or tvUserId and tvUserNameBtn, so a swapped argument in bind would still
   * compile but wire the wrong view.
   */
  private FragmentUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull RelativeLayout clFun01,
      @NonNull ConstraintLayout clHeadInfo, @NonNull ConstraintLayout clVipBanner,
      @NonNull IconTxtItemBtn funBookmarkBtn, @NonNull IconTxtItemBtn funCollectBtn,
      @NonNull IconTxtItemBtn funComplaintBtn, @NonNull IconTxtItemBtn funDishonestRecord,
      @NonNull TopMovingImageControl grfxjcLayout1, @NonNull ImageView ivHead,
      @NonNull ImageView ivSetBtn, @NonNull RecyclerView rvData,
      @NonNull StatusBarHeightView statusBarView, @NonNull ImageView topImage,
      @NonNull TextSwitcher tsUserInfos, @NonNull TextView tvBannerDes,
      @NonNull TextView tvBannerTitle, @NonNull ShapeButton tvPayBtn, @NonNull TextView tvUserId,
      @NonNull TextView tvUserNameBtn) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.clFun01 = clFun01;
    this.clHeadInfo = clHeadInfo;
    this.clVipBanner = clVipBanner;
    this.funBookmarkBtn = funBookmarkBtn;
    this.funCollectBtn = funCollectBtn;
    this.funComplaintBtn = funComplaintBtn;
    this.funDishonestRecord = funDishonestRecord;
    this.grfxjcLayout1 = grfxjcLayout1;
    this.ivHead = ivHead;
    this.ivSetBtn = ivSetBtn;
    this.rvData = rvData;
    this.statusBarView = statusBarView;
    this.topImage = topImage;
    this.tsUserInfos = tsUserInfos;
    this.tvBannerDes = tvBannerDes;
    this.tvBannerTitle = tvBannerTitle;
    this.tvPayBtn = tvPayBtn;
    this.tvUserId = tvUserId;
    this.tvUserNameBtn = tvUserNameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent shape the root's layout params
    // without adding it. The add happens below only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one so that a break leaves id pointing
    // at the view that was not found. A view that exists under an id but has a class other than
    // the local variable's fails with ClassCastException instead.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.clFun01;
      RelativeLayout clFun01 = ViewBindings.findChildViewById(rootView, id);
      if (clFun01 == null) {
        break missingId;
      }

      id = R.id.clHeadInfo;
      ConstraintLayout clHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInfo == null) {
        break missingId;
      }

      id = R.id.clVipBanner;
      ConstraintLayout clVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (clVipBanner == null) {
        break missingId;
      }

      id = R.id.funBookmarkBtn;
      IconTxtItemBtn funBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (funBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.funCollectBtn;
      IconTxtItemBtn funCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (funCollectBtn == null) {
        break missingId;
      }

      id = R.id.funComplaintBtn;
      IconTxtItemBtn funComplaintBtn = ViewBindings.findChildViewById(rootView, id);
      if (funComplaintBtn == null) {
        break missingId;
      }

      id = R.id.funDishonestRecord;
      IconTxtItemBtn funDishonestRecord = ViewBindings.findChildViewById(rootView, id);
      if (funDishonestRecord == null) {
        break missingId;
      }

      id = R.id.grfxjc_layout1;
      TopMovingImageControl grfxjcLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (grfxjcLayout1 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSetBtn;
      ImageView ivSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSetBtn == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarHeightView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ts_user_infos;
      TextSwitcher tsUserInfos = ViewBindings.findChildViewById(rootView, id);
      if (tsUserInfos == null) {
        break missingId;
      }

      id = R.id.tvBannerDes;
      TextView tvBannerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDes == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvPayBtn;
      ShapeButton tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserNameBtn;
      TextView tvUserNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameBtn == null) {
        break missingId;
      }

      // Example: if every view except tvUserNameBtn exists, the first nineteen lookups succeed,
      // the last one breaks, and no instance is built. Reaching this line means all twenty are
      // non-null, matching the @NonNull fields.
      return new FragmentUserCenterBinding((ConstraintLayout) rootView, bottomImage, clFun01,
          clHeadInfo, clVipBanner, funBookmarkBtn, funCollectBtn, funComplaintBtn, funDishonestRecord,
          grfxjcLayout1, ivHead, ivSetBtn, rvData, statusBarView, topImage, tsUserInfos, tvBannerDes,
          tvBannerTitle, tvPayBtn, tvUserId, tvUserNameBtn);
    }
    // getResourceName yields the package:type/entry form, so the message is the fixed prefix
    // followed by the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
