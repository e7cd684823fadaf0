/*
 * Binds the activity_settings layout, whose root is a LinearLayoutCompat, to two RelativeLayout
 * containers, a back icon and nine text views. Callers use either inflate overload or pass an
 * existing view to bind. All paths end in bind, which checks the twelve children in declaration
 * order and constructs the holder only when every one is present.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

/**
 * Each public field is final and assigned once by the private constructor, so the references stay
 * fixed for the life of the holder. The root is kept private and reached through getRoot, which
 * narrows the return type to LinearLayoutCompat.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout barTitleView;

  @NonNull
  public final RelativeLayout clTopBarRoot;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvAuthorityBtn;

  @NonNull
  public final TextView tvCurVersionName;

  @NonNull
  public final TextView tvGerenBtn;

  @NonNull
  public final TextView tvLogoffBtn;

  @NonNull
  public final TextView tvLogoutBtn;

  @NonNull
  public final TextView tvSdkBtn;

  @NonNull
  public final TextView tvShareAppBtn;

  @NonNull
  public final TextView tvUpdateAppBtn;

  @NonNull
  public final TextView tvZhuxiaoBtn;

  private ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout barTitleView, @NonNull RelativeLayout clTopBarRoot,
      @NonNull ImageView ivBackBtn, @NonNull TextView tvAuthorityBtn,
      @NonNull TextView tvCurVersionName, @NonNull TextView tvGerenBtn,
      @NonNull TextView tvLogoffBtn, @NonNull TextView tvLogoutBtn, @NonNull TextView tvSdkBtn,
      @NonNull TextView tvShareAppBtn, @NonNull TextView tvUpdateAppBtn,
      @NonNull TextView tvZhuxiaoBtn) {
    this.rootView = rootView;
    this.barTitleView = barTitleView;
    this.clTopBarRoot = clTopBarRoot;
    this.ivBackBtn = ivBackBtn;
    this.tvAuthorityBtn = tvAuthorityBtn;
    this.tvCurVersionName = tvCurVersionName;
    this.tvGerenBtn = tvGerenBtn;
    this.tvLogoffBtn = tvLogoffBtn;
    this.tvLogoutBtn = tvLogoutBtn;
    this.tvSdkBtn = tvSdkBtn;
    this.tvShareAppBtn = tvShareAppBtn;
    this.tvUpdateAppBtn = tvUpdateAppBtn;
    this.tvZhuxiaoBtn = tvZhuxiaoBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent only the
    // first is reported. If tv_logoff_btn and tv_sdk_btn were both missing, the exception would
    // name only tv_logoff_btn, because the break fires before tv_sdk_btn is searched.
    missingId: {
      id = R.id.bar_title_view;
      RelativeLayout barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.cl_top_bar_root;
      // cl_top_bar_root is typed RelativeLayout in this layout, and the generic result of
      // findChildViewById is cast at this assignment. A view of another class under that id would
      // therefore throw ClassCastException here rather than reach the missing-view message.
      RelativeLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_authority_btn;
      TextView tvAuthorityBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityBtn == null) {
        break missingId;
      }

      id = R.id.tv_cur_version_name;
      TextView tvCurVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVersionName == null) {
        break missingId;
      }

      id = R.id.tv_geren_btn;
      TextView tvGerenBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGerenBtn == null) {
        break missingId;
      }

      id = R.id.tv_logoff_btn;
      TextView tvLogoffBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffBtn == null) {
        break missingId;
      }

      id = R.id.tv_logout_btn;
      TextView tvLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutBtn == null) {
        break missingId;
      }

      id = R.id.tv_sdk_btn;
      TextView tvSdkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkBtn == null) {
        break missingId;
      }

      id = R.id.tv_share_app_btn;
      TextView tvShareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAppBtn == null) {
        break missingId;
      }

      id = R.id.tv_update_app_btn;
      TextView tvUpdateAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAppBtn == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao_btn;
      TextView tvZhuxiaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiaoBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all twelve lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as a missing view.
      return new ActivitySettingsBinding((LinearLayoutCompat) rootView, barTitleView, clTopBarRoot,
          ivBackBtn, tvAuthorityBtn, tvCurVersionName, tvGerenBtn, tvLogoffBtn, tvLogoutBtn,
          tvSdkBtn, tvShareAppBtn, tvUpdateAppBtn, tvZhuxiaoBtn);
    }
    // getResourceName gives the package:type/entry form of the id, for example ending in
    // id/tv_zhuxiao_btn when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
