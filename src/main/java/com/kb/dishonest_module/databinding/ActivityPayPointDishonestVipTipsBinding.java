/*
 * Holds direct references to the views of the activity_pay_point_dishonest_vip_tips layout, so
 * callers can reach them without repeated lookups. Either inflate overload creates the layout and
 * hands the new root to bind. bind looks up twenty-three required child views by id in a fixed
 * order and, when all are found, passes them with the root to the private constructor. The first
 * missing view stops the lookup and becomes a NullPointerException that names that view's
 * resource. Every field is final and set once, so a binding instance never changes which views it
 * points to.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.kb.dishonest_module.R;
import com.dalbelia.basemodule.widget.TopMovingImageControl;

@SuppressWarnings("all")
public final class ActivityPayPointDishonestVipTipsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts it to
   * LinearLayoutCompat, so the layout must have that type at its top.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Like every public field here, this is filled from the lookup in bind and is never null,
   * because bind throws before constructing if any required view is missing.
   */
  @NonNull
  public final ShapeLinearLayout SingleQueryLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView gender;

  /**
   * The layout entry with id grfxjc_layout1 must be a TopMovingImageControl; a view of another
   * type there fails in bind with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TopMovingImageControl grfxjcLayout1;

  @NonNull
  public final TextView identity;

  @NonNull
  public final RelativeLayout mQueryLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextSwitcher tvBannerMsgSwitcher;

  @NonNull
  public final TextView tvHjd;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as ShapeLinearLayout, a container rather than a TextView, so text cannot be set on it
   * directly.
   */
  @NonNull
  public final ShapeLinearLayout tvQueryBtn;

  @NonNull
  public final ShapeTextView tvRecommendTag;

  @NonNull
  public final TextView tvYhxy;

  /**
   * vipTv1 is a ShapeTextView while vipTv2 through vipTv9 are plain TextViews; code that treats
   * the nine alike can rely only on the TextView API.
   */
  @NonNull
  public final ShapeTextView vipTv1;

  @NonNull
  public final TextView vipTv2;

  @NonNull
  public final TextView vipTv3;

  @NonNull
  public final TextView vipTv4;

  @NonNull
  public final TextView vipTv5;

  @NonNull
  public final TextView vipTv6;

  @NonNull
  public final TextView vipTv7;

  @NonNull
  public final TextView vipTv8;

  @NonNull
  public final TextView vipTv9;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * parameter order matches the lookup order in bind.
   */
  private ActivityPayPointDishonestVipTipsBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull ShapeLinearLayout SingleQueryLayout, @NonNull CheckBox checkbox,
      @NonNull TextView gender, @NonNull TopMovingImageControl grfxjcLayout1,
      @NonNull TextView identity, @NonNull RelativeLayout mQueryLayout, @NonNull TextView name,
      @NonNull TitleBarView titleBarView, @NonNull TextSwitcher tvBannerMsgSwitcher,
      @NonNull TextView tvHjd, @NonNull TextView tvPrice, @NonNull ShapeLinearLayout tvQueryBtn,
      @NonNull ShapeTextView tvRecommendTag, @NonNull TextView tvYhxy,
      @NonNull ShapeTextView vipTv1, @NonNull TextView vipTv2, @NonNull TextView vipTv3,
      @NonNull TextView vipTv4, @NonNull TextView vipTv5, @NonNull TextView vipTv6,
      @NonNull TextView vipTv7, @NonNull TextView vipTv8, @NonNull TextView vipTv9) {
    this.rootView = rootView;
    this.SingleQueryLayout = SingleQueryLayout;
    this.checkbox = checkbox;
    this.gender = gender;
    this.grfxjcLayout1 = grfxjcLayout1;
    this.identity = identity;
    this.mQueryLayout = mQueryLayout;
    this.name = name;
    this.titleBarView = titleBarView;
    this.tvBannerMsgSwitcher = tvBannerMsgSwitcher;
    this.tvHjd = tvHjd;
    this.tvPrice = tvPrice;
    this.tvQueryBtn = tvQueryBtn;
    this.tvRecommendTag = tvRecommendTag;
    this.tvYhxy = tvYhxy;
    this.vipTv1 = vipTv1;
    this.vipTv2 = vipTv2;
    this.vipTv3 = vipTv3;
    this.vipTv4 = vipTv4;
    this.vipTv5 = vipTv5;
    this.vipTv6 = vipTv6;
    this.vipTv7 = vipTv7;
    this.vipTv8 = vipTv8;
    this.vipTv9 = vipTv9;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received, with a narrower return type than the
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from until
   * the caller adds the root to a container.
   */
  @NonNull
  public static ActivityPayPointDishonestVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attach set to false lets the parent shape the root's
   * LayoutParams without adding it. Adding is done separately, so bind always receives the new
   * root rather than the parent.
   */
  @NonNull
  public static ActivityPayPointDishonestVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_point_dishonest_vip_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree shaped like this layout, not only one made by inflate; rootView must be
   * a LinearLayoutCompat or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPayPointDishonestVipTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after any break id names exactly the view that
    // failed; moving an assignment below its check would report the wrong view.
    missingId: {
      // The lookups run in this fixed order; if both checkbox and gender were missing, only
      // checkbox would be reported, because its break skips the rest.
      id = R.id.SingleQueryLayout;
      ShapeLinearLayout SingleQueryLayout = ViewBindings.findChildViewById(rootView, id);
      if (SingleQueryLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.grfxjc_layout1;
      TopMovingImageControl grfxjcLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (grfxjcLayout1 == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.mQueryLayout;
      RelativeLayout mQueryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mQueryLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvBannerMsgSwitcher;
      TextSwitcher tvBannerMsgSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMsgSwitcher == null) {
        break missingId;
      }

      id = R.id.tvHjd;
      TextView tvHjd = ViewBindings.findChildViewById(rootView, id);
      if (tvHjd == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQueryBtn;
      ShapeLinearLayout tvQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryBtn == null) {
        break missingId;
      }

      id = R.id.tvRecommendTag;
      ShapeTextView tvRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      id = R.id.tvYhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.vip_tv1;
      ShapeTextView vipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv1 == null) {
        break missingId;
      }

      id = R.id.vip_tv2;
      TextView vipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv2 == null) {
        break missingId;
      }

      id = R.id.vip_tv3;
      TextView vipTv3 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv3 == null) {
        break missingId;
      }

      id = R.id.vip_tv4;
      TextView vipTv4 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv4 == null) {
        break missingId;
      }

      id = R.id.vip_tv5;
      TextView vipTv5 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv5 == null) {
        break missingId;
      }

      id = R.id.vip_tv6;
      TextView vipTv6 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv6 == null) {
        break missingId;
      }

      id = R.id.vip_tv7;
      TextView vipTv7 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv7 == null) {
        break missingId;
      }

      id = R.id.vip_tv8;
      TextView vipTv8 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv8 == null) {
        break missingId;
      }

      id = R.id.vip_tv9;
      TextView vipTv9 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv9 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every constructor argument is
      // non-null; the root cast is the one step left that can fail.
      return new ActivityPayPointDishonestVipTipsBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, SingleQueryLayout, checkbox, gender, grfxjcLayout1, identity, mQueryLayout, name, titleBarView, tvBannerMsgSwitcher, tvHjd, tvPrice, tvQueryBtn, tvRecommendTag, tvYhxy, vipTv1, vipTv2, vipTv3, vipTv4, vipTv5, vipTv6, vipTv7, vipTv8, vipTv9);
    }
    // id still holds the last value assigned before the break; getResourceName turns it into a
    // full resource name of the form package:id/entry, for example ending in vip_tv9 when that
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws here, a layout edit that drops or renames one of these ids fails at bind
    // time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
