/*
 * Binds the dialog_home_buy_vip layout, rooted at a RelativeLayout, to eighteen typed fields for
 * its child views. Callers start with inflate, which builds the tree and calls bind. bind resolves
 * all eighteen ids one by one and only then calls the private constructor, so each field is
 * assigned once and is non-null in any binding that exists. The class only holds references; it
 * sets no text, listeners or visibility, leaving that to whoever holds the binding.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.vip_center.R;

public final class DialogHomeBuyVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to RelativeLayout, a root of any other type throws a
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final LinearLayout buyVipLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout djsLayout;

  @NonNull
  public final ShapeTextView hourTv;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ShapeTextView minuteTv;

  @NonNull
  public final ShapeTextView mmmTv;

  @NonNull
  public final ShapeLinearLayout priceContentLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ShapeTextView secondTv;

  @NonNull
  public final ShapeLinearLayout tcLayout;

  @NonNull
  public final TextView tvBottomMsg;

  /**
   * Typed as ImageView despite the tv prefix, matching the type bind looks it up as. Code using it
   * should treat it as an image, not as text.
   */
  @NonNull
  public final ImageView tvPayBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopMsg;

  @NonNull
  public final TextView tvVipAgreementUrlBtn;

  @NonNull
  public final LinearLayout vipListLayout;

  /**
   * Private, reached only from bind, and takes its arguments in field order. Adding a view means
   * extending the fields, this parameter list, the lookups in bind and the constructor call there,
   * all together.
   */
  private DialogHomeBuyVipBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomSpace, @NonNull LinearLayout buyVipLayout,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout djsLayout,
      @NonNull ShapeTextView hourTv, @NonNull ImageView ivCloseBtn,
      @NonNull ShapeTextView minuteTv, @NonNull ShapeTextView mmmTv,
      @NonNull ShapeLinearLayout priceContentLayout, @NonNull TextView priceTv,
      @NonNull ShapeTextView secondTv, @NonNull ShapeLinearLayout tcLayout,
      @NonNull TextView tvBottomMsg, @NonNull ImageView tvPayBtn, @NonNull TextView tvTitle,
      @NonNull TextView tvTopMsg, @NonNull TextView tvVipAgreementUrlBtn,
      @NonNull LinearLayout vipListLayout) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.buyVipLayout = buyVipLayout;
    this.contentLayout = contentLayout;
    this.djsLayout = djsLayout;
    this.hourTv = hourTv;
    this.ivCloseBtn = ivCloseBtn;
    this.minuteTv = minuteTv;
    this.mmmTv = mmmTv;
    this.priceContentLayout = priceContentLayout;
    this.priceTv = priceTv;
    this.secondTv = secondTv;
    this.tcLayout = tcLayout;
    this.tvBottomMsg = tvBottomMsg;
    this.tvPayBtn = tvPayBtn;
    this.tvTitle = tvTitle;
    this.tvTopMsg = tvTopMsg;
    this.tvVipAgreementUrlBtn = tvVipAgreementUrlBtn;
    this.vipListLayout = vipListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind requires.
    // parent is still passed so the root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.dialog_home_buy_vip, parent, false);
    if (attachToParent) {
      // Attaches by hand only on request. With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBuyVipBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Eighteen lookups follow in field order, and the first null ends the block. For example,
      // with both hour_tv and second_tv absent, the message names hour_tv.
      id = R.id.bottomSpace;
      FrameLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.buy_vip_layout;
      LinearLayout buyVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyVipLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.djs_layout;
      LinearLayout djsLayout = ViewBindings.findChildViewById(rootView, id);
      if (djsLayout == null) {
        break missingId;
      }

      // Ids mix naming styles (hour_tv, ivCloseBtn, tvBottomMsg) while the fields are all camel
      // case. When editing the layout, search by the id form.
      id = R.id.hour_tv;
      ShapeTextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      ShapeTextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.mmm_tv;
      ShapeTextView mmmTv = ViewBindings.findChildViewById(rootView, id);
      if (mmmTv == null) {
        break missingId;
      }

      id = R.id.price_content_layout;
      ShapeLinearLayout priceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceContentLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.second_tv;
      ShapeTextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.tc_layout;
      ShapeLinearLayout tcLayout = ViewBindings.findChildViewById(rootView, id);
      if (tcLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomMsg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      // Looked up as an ImageView. A view of another class carrying this id would fail the cast at
      // this assignment instead of reaching the null check.
      id = R.id.tvPayBtn;
      ImageView tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      id = R.id.tvVipAgreementUrlBtn;
      TextView tvVipAgreementUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreementUrlBtn == null) {
        break missingId;
      }

      id = R.id.vip_list_layout;
      LinearLayout vipListLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipListLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the root is cast to RelativeLayout here.
      return new DialogHomeBuyVipBinding((RelativeLayout) rootView, bottomSpace, buyVipLayout,
          contentLayout, djsLayout, hourTv, ivCloseBtn, minuteTv, mmmTv, priceContentLayout,
          priceTv, secondTv, tcLayout, tvBottomMsg, tvPayBtn, tvTitle, tvTopMsg,
          tvVipAgreementUrlBtn, vipListLayout);
    }
    // Maps the numeric id of the failed lookup to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
