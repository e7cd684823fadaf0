/*
 * Gives typed access to the activity_dishonest_vip_tips layout: a LinearLayoutCompat root and
 * twenty-four required children held in final fields. Each inflate overload ends in bind, which
 * resolves the children one by one and constructs the object only after every lookup succeeds.
 * Otherwise bind throws, naming the first missing ID. Most children are plain TextView, but the
 * set also includes shape-styled containers, an ImageView, a TextSwitcher, a RecyclerView and
 * AppCompat and shape text views, so callers must work with each field's declared type.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.kb.dishonest_module.R;

public final class ActivityDishonestVipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeLinearLayout csxRecyclerLayout;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView name;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * A TextSwitcher shows text only through its child TextViews, so setText on it works once the
   * layout or a ViewFactory has supplied them.
   */
  @NonNull
  public final TextSwitcher tvBannerMsgSwitcher;

  /**
   * tvIdentity and tvName are AppCompatTextView, while identity and name above are plain TextView;
   * the two pairs are distinct views with distinct IDs.
   */
  @NonNull
  public final AppCompatTextView tvIdentity;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * tvQueryBtn is declared as a ShapeLinearLayout, so it offers container and click methods but no
   * setText.
   */
  @NonNull
  public final ShapeLinearLayout tvQueryBtn;

  /**
   * tvSurname is an ImageView, so its content is set through image methods such as
   * setImageResource, not setText.
   */
  @NonNull
  public final ImageView tvSurname;

  @NonNull
  public final RecyclerView typeView;

  /**
   * vipTv1 alone is a ShapeTextView; vipTv2 through vipTv14 are plain TextView, so shape styling
   * calls apply only to this one.
   */
  @NonNull
  public final ShapeTextView vipTv1;

  /**
   * Fields follow the string order of their IDs, so vipTv10 to vipTv14 come before vipTv2; the
   * constructor and bind use the same order.
   */
  @NonNull
  public final TextView vipTv10;

  @NonNull
  public final TextView vipTv11;

  @NonNull
  public final TextView vipTv12;

  @NonNull
  public final TextView vipTv13;

  @NonNull
  public final TextView vipTv14;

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
   * Arguments are matched by position, and fifteen parameters are declared TextView. A swap
   * between any two of them in the call inside bind still compiles but binds the wrong view.
   */
  private ActivityDishonestVipTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeLinearLayout csxRecyclerLayout, @NonNull TextView identity,
      @NonNull TextView name, @NonNull TitleBarView titleBarView,
      @NonNull TextSwitcher tvBannerMsgSwitcher, @NonNull AppCompatTextView tvIdentity,
      @NonNull AppCompatTextView tvName, @NonNull ShapeLinearLayout tvQueryBtn,
      @NonNull ImageView tvSurname, @NonNull RecyclerView typeView, @NonNull ShapeTextView vipTv1,
      @NonNull TextView vipTv10, @NonNull TextView vipTv11, @NonNull TextView vipTv12,
      @NonNull TextView vipTv13, @NonNull TextView vipTv14, @NonNull TextView vipTv2,
      @NonNull TextView vipTv3, @NonNull TextView vipTv4, @NonNull TextView vipTv5,
      @NonNull TextView vipTv6, @NonNull TextView vipTv7, @NonNull TextView vipTv8,
      @NonNull TextView vipTv9) {
    this.rootView = rootView;
    this.csxRecyclerLayout = csxRecyclerLayout;
    this.identity = identity;
    this.name = name;
    this.titleBarView = titleBarView;
    this.tvBannerMsgSwitcher = tvBannerMsgSwitcher;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvQueryBtn = tvQueryBtn;
    this.tvSurname = tvSurname;
    this.typeView = typeView;
    this.vipTv1 = vipTv1;
    this.vipTv10 = vipTv10;
    this.vipTv11 = vipTv11;
    this.vipTv12 = vipTv12;
    this.vipTv13 = vipTv13;
    this.vipTv14 = vipTv14;
    this.vipTv2 = vipTv2;
    this.vipTv3 = vipTv3;
    this.vipTv4 = vipTv4;
    this.vipTv5 = vipTv5;
    this.vipTv6 = vipTv6;
    this.vipTv7 = vipTv7;
    this.vipTv8 = vipTv8;
    this.vipTv9 = vipTv9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishonestVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishonestVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but adds the root only when attachToParent
    // is true, which then needs a non-null parent. The add happens before bind, so a missing child
    // throws with the root already attached.
    View root = inflater.inflate(R.layout.activity_dishonest_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishonestVipTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The order here, not numeric order, decides which ID is reported. If vip_tv10 and vip_tv3 are
    // both missing, vip_tv10 is checked first and named in the exception.
    missingId: {
      // The container is looked up first; if it is absent, none of the other twenty-three lookups
      // run.
      id = R.id.csx_recycler_layout;
      ShapeLinearLayout csxRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (csxRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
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

      id = R.id.tvIdentity;
      AppCompatTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQueryBtn;
      ShapeLinearLayout tvQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryBtn == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      ImageView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.type_view;
      RecyclerView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.vip_tv1;
      ShapeTextView vipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv1 == null) {
        break missingId;
      }

      id = R.id.vip_tv10;
      TextView vipTv10 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv10 == null) {
        break missingId;
      }

      id = R.id.vip_tv11;
      TextView vipTv11 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv11 == null) {
        break missingId;
      }

      id = R.id.vip_tv12;
      TextView vipTv12 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv12 == null) {
        break missingId;
      }

      id = R.id.vip_tv13;
      TextView vipTv13 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv13 == null) {
        break missingId;
      }

      id = R.id.vip_tv14;
      TextView vipTv14 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv14 == null) {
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

      // The cast requires the layout root to be a LinearLayoutCompat; the twenty-four children
      // follow in the constructor's parameter order.
      return new ActivityDishonestVipTipsBinding((LinearLayoutCompat) rootView, csxRecyclerLayout,
          identity, name, titleBarView, tvBannerMsgSwitcher, tvIdentity, tvName, tvQueryBtn,
          tvSurname, typeView, vipTv1, vipTv10, vipTv11, vipTv12, vipTv13, vipTv14, vipTv2, vipTv3,
          vipTv4, vipTv5, vipTv6, vipTv7, vipTv8, vipTv9);
    }
    // id holds the last ID assigned before the break, e.g. R.id.vip_tv9 when only that final
    // lookup failed, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
