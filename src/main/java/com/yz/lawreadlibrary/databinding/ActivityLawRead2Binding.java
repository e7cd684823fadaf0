/*
 * Gives typed access to the views of the activity_law_read2 layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * resolves each required child id into a local and hands them all to the private constructor in
 * one call. If any id is absent, bind throws before an instance exists, so a built object never
 * holds a null view. The root itself is exposed twice, through getRoot and through the
 * mDrawerLayout field.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.kb.vip_center.ui.widget.CustomVipLockView;
import com.yz.lawreadlibrary.R;
import com.yz.lawreadlibrary.widget.BooksRv;

public final class ActivityLawRead2Binding implements ViewBinding {
  /**
   * The root view this binding was built over; getRoot returns it, and mDrawerLayout refers to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.book_layout. Like every public view field here, it is set once in the
   * constructor and is non-null, since bind refuses to build the object otherwise.
   */
  @NonNull
  public final RelativeLayout bookLayout;

  @NonNull
  public final RadioButton btnCatalog;

  @NonNull
  public final RadioButton btnColl;

  @NonNull
  public final RadioButton btnFont;

  @NonNull
  public final RadioButton btnNight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout catalogLayout;

  @NonNull
  public final RelativeLayout catalogueLayout;

  @NonNull
  public final RelativeLayout clSearchRoot;

  /**
   * Typed as the library's BooksRv rather than a plain RecyclerView, so the layout must declare
   * that class under R.id.contentRecycler or bind fails with a cast error.
   */
  @NonNull
  public final BooksRv contentRecycler;

  @NonNull
  public final RelativeLayout downBt;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSousuo;

  @NonNull
  public final ImageView imgTs;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final ImageView ivScrollTopBtn;

  @NonNull
  public final ImageView ivTing;

  @NonNull
  public final TextView ksTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDes;

  /**
   * A ShapeLinearLayout from the shape library, so the view under R.id.ll_search must be of this
   * class; the other ll fields are plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not a child lookup: it holds the root RelativeLayout itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final RelativeLayout mDrawerLayout;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final TextView msTv;

  @NonNull
  public final TextView mulvTxt;

  @NonNull
  public final ImageView outTsBt;

  @NonNull
  public final SeekBar rateSb;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final LinearLayout tsLl;

  @NonNull
  public final ShapeLinearLayout ttsLayout;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFbbm;

  @NonNull
  public final TextView txtFbrq;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSsrq;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYes;

  @NonNull
  public final RelativeLayout upBt;

  @NonNull
  public final ImageView upIv;

  /**
   * The view under R.id.vipLockView must be a CustomVipLockView, or the cast in bind fails.
   */
  @NonNull
  public final CustomVipLockView vipLockView;

  @NonNull
  public final ShapeRelativeLayout ztBt;

  @NonNull
  public final ImageView ztIv;

  /**
   * Private, so bind is the only way to get an instance. The arguments are positional and many
   * share a type, so any reorder here must be matched in bind's return, or views land in the wrong
   * fields without a compile error.
   */
  private ActivityLawRead2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookLayout, @NonNull RadioButton btnCatalog,
      @NonNull RadioButton btnColl, @NonNull RadioButton btnFont, @NonNull RadioButton btnNight,
      @NonNull CardView cardView, @NonNull RelativeLayout catalogLayout,
      @NonNull RelativeLayout catalogueLayout, @NonNull RelativeLayout clSearchRoot,
      @NonNull BooksRv contentRecycler, @NonNull RelativeLayout downBt, @NonNull ImageView downIv,
      @NonNull EditText editSearch, @NonNull TextView error, @NonNull ImageView imgBack,
      @NonNull ImageView imgClose, @NonNull ImageView imgSousuo, @NonNull ImageView imgTs,
      @NonNull ImageView ivDian1, @NonNull ImageView ivDian2, @NonNull ImageView ivScrollTopBtn,
      @NonNull ImageView ivTing, @NonNull TextView ksTv, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDes, @NonNull ShapeLinearLayout llSearch,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout mDrawerLayout, @NonNull RecyclerView menuRecycler,
      @NonNull TextView msTv, @NonNull TextView mulvTxt, @NonNull ImageView outTsBt,
      @NonNull SeekBar rateSb, @NonNull RelativeLayout rlContent, @NonNull ImageView topImg,
      @NonNull LinearLayout tsLl, @NonNull ShapeLinearLayout ttsLayout,
      @NonNull TextView txtCancel, @NonNull TextView txtFbbm, @NonNull TextView txtFbrq,
      @NonNull TextView txtName, @NonNull TextView txtSsrq, @NonNull TextView txtTitle,
      @NonNull TextView txtYes, @NonNull RelativeLayout upBt, @NonNull ImageView upIv,
      @NonNull CustomVipLockView vipLockView, @NonNull ShapeRelativeLayout ztBt,
      @NonNull ImageView ztIv) {
    // Stores each argument as given, with no checks, because bind has already rejected every null
    // lookup.
    this.rootView = rootView;
    this.bookLayout = bookLayout;
    this.btnCatalog = btnCatalog;
    this.btnColl = btnColl;
    this.btnFont = btnFont;
    this.btnNight = btnNight;
    this.cardView = cardView;
    this.catalogLayout = catalogLayout;
    this.catalogueLayout = catalogueLayout;
    this.clSearchRoot = clSearchRoot;
    this.contentRecycler = contentRecycler;
    this.downBt = downBt;
    this.downIv = downIv;
    this.editSearch = editSearch;
    this.error = error;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgSousuo = imgSousuo;
    this.imgTs = imgTs;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.ivScrollTopBtn = ivScrollTopBtn;
    this.ivTing = ivTing;
    this.ksTv = ksTv;
    this.llBottom = llBottom;
    this.llDes = llDes;
    this.llSearch = llSearch;
    this.llSetting = llSetting;
    this.llTop = llTop;
    this.mDrawerLayout = mDrawerLayout;
    this.menuRecycler = menuRecycler;
    this.msTv = msTv;
    this.mulvTxt = mulvTxt;
    this.outTsBt = outTsBt;
    this.rateSb = rateSb;
    this.rlContent = rlContent;
    this.topImg = topImg;
    this.tsLl = tsLl;
    this.ttsLayout = ttsLayout;
    this.txtCancel = txtCancel;
    this.txtFbbm = txtFbbm;
    this.txtFbrq = txtFbrq;
    this.txtName = txtName;
    this.txtSsrq = txtSsrq;
    this.txtTitle = txtTitle;
    this.txtYes = txtYes;
    this.upBt = upBt;
    this.upIv = upIv;
    this.vipLockView = vipLockView;
    this.ztBt = ztBt;
    this.ztIv = ztIv;
  }

  /**
   * Returns the RelativeLayout root that bind received, the same object held in mDrawerLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityLawRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityLawRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself; a
    // non-null parent still supplies the layout params the root is created with.
    View root = inflater.inflate(R.layout.activity_law_read2, parent, false);
    // Attaching happens here, after inflation, so bind always receives the layout root rather than
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw NullPointerException if the inflated layout lacks a required id; by then the
    // root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order, assigning id before every lookup so
   * it names the view being searched for. A full pass builds the binding, while the first null
   * result leaves the block and ends in the exception below. A view found under an id but of
   * another class fails instead with ClassCastException at its assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static ActivityLawRead2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: break missingId skips the return and falls through to the error code with id
    // still set to the failed lookup.
    missingId: {
      // Lookups run in alphabetical order of field name, so if both book_layout and zt_iv are
      // absent, only book_layout is reported.
      id = R.id.book_layout;
      RelativeLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.btn_catalog;
      RadioButton btnCatalog = ViewBindings.findChildViewById(rootView, id);
      if (btnCatalog == null) {
        break missingId;
      }

      id = R.id.btn_coll;
      RadioButton btnColl = ViewBindings.findChildViewById(rootView, id);
      if (btnColl == null) {
        break missingId;
      }

      id = R.id.btn_font;
      RadioButton btnFont = ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.btn_night;
      RadioButton btnNight = ViewBindings.findChildViewById(rootView, id);
      if (btnNight == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.catalog_layout;
      RelativeLayout catalogLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogLayout == null) {
        break missingId;
      }

      id = R.id.catalogue_layout;
      RelativeLayout catalogueLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogueLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_root;
      RelativeLayout clSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSearchRoot == null) {
        break missingId;
      }

      id = R.id.contentRecycler;
      // The result is cast to BooksRv; a plain RecyclerView under this id would throw
      // ClassCastException here.
      BooksRv contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.down_bt;
      RelativeLayout downBt = ViewBindings.findChildViewById(rootView, id);
      if (downBt == null) {
        break missingId;
      }

      id = R.id.down_iv;
      ImageView downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_sousuo;
      ImageView imgSousuo = ViewBindings.findChildViewById(rootView, id);
      if (imgSousuo == null) {
        break missingId;
      }

      id = R.id.img_ts;
      ImageView imgTs = ViewBindings.findChildViewById(rootView, id);
      if (imgTs == null) {
        break missingId;
      }

      id = R.id.iv_dian_1;
      ImageView ivDian1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian1 == null) {
        break missingId;
      }

      id = R.id.iv_dian_2;
      ImageView ivDian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian2 == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top_btn;
      ImageView ivScrollTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTopBtn == null) {
        break missingId;
      }

      id = R.id.iv_ting;
      ImageView ivTing = ViewBindings.findChildViewById(rootView, id);
      if (ivTing == null) {
        break missingId;
      }

      id = R.id.ks_tv;
      TextView ksTv = ViewBindings.findChildViewById(rootView, id);
      if (ksTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // Cast to ShapeLinearLayout, unlike the neighbouring llSetting and llTop lookups.
      ShapeLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, so this entry can never trigger
      // break; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mDrawerLayout = (RelativeLayout) rootView;

      // id must be updated before each lookup; without that, a null here would report the previous
      // id, ll_top.
      id = R.id.menuRecycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.ms_tv;
      TextView msTv = ViewBindings.findChildViewById(rootView, id);
      if (msTv == null) {
        break missingId;
      }

      id = R.id.mulv_txt;
      TextView mulvTxt = ViewBindings.findChildViewById(rootView, id);
      if (mulvTxt == null) {
        break missingId;
      }

      id = R.id.out_ts_bt;
      ImageView outTsBt = ViewBindings.findChildViewById(rootView, id);
      if (outTsBt == null) {
        break missingId;
      }

      id = R.id.rate_sb;
      SeekBar rateSb = ViewBindings.findChildViewById(rootView, id);
      if (rateSb == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.ts_ll;
      LinearLayout tsLl = ViewBindings.findChildViewById(rootView, id);
      if (tsLl == null) {
        break missingId;
      }

      id = R.id.tts_layout;
      ShapeLinearLayout ttsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttsLayout == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_fbbm;
      TextView txtFbbm = ViewBindings.findChildViewById(rootView, id);
      if (txtFbbm == null) {
        break missingId;
      }

      id = R.id.txt_fbrq;
      TextView txtFbrq = ViewBindings.findChildViewById(rootView, id);
      if (txtFbrq == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_ssrq;
      TextView txtSsrq = ViewBindings.findChildViewById(rootView, id);
      if (txtSsrq == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      id = R.id.up_bt;
      RelativeLayout upBt = ViewBindings.findChildViewById(rootView, id);
      if (upBt == null) {
        break missingId;
      }

      id = R.id.up_iv;
      ImageView upIv = ViewBindings.findChildViewById(rootView, id);
      if (upIv == null) {
        break missingId;
      }

      id = R.id.vipLockView;
      // Cast to CustomVipLockView; the layout must declare that class, or a subclass of it, under
      // this id.
      CustomVipLockView vipLockView = ViewBindings.findChildViewById(rootView, id);
      if (vipLockView == null) {
        break missingId;
      }

      id = R.id.zt_bt;
      ShapeRelativeLayout ztBt = ViewBindings.findChildViewById(rootView, id);
      if (ztBt == null) {
        break missingId;
      }

      // The last required child; passing this check means every looked-up view was found.
      id = R.id.zt_iv;
      ImageView ztIv = ViewBindings.findChildViewById(rootView, id);
      if (ztIv == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly. rootView is cast
      // again here and is also passed as mDrawerLayout, so both fields refer to the root.
      return new ActivityLawRead2Binding((RelativeLayout) rootView, bookLayout, btnCatalog,
          btnColl, btnFont, btnNight, cardView, catalogLayout, catalogueLayout, clSearchRoot,
          contentRecycler, downBt, downIv, editSearch, error, imgBack, imgClose, imgSousuo, imgTs,
          ivDian1, ivDian2, ivScrollTopBtn, ivTing, ksTv, llBottom, llDes, llSearch, llSetting,
          llTop, mDrawerLayout, menuRecycler, msTv, mulvTxt, outTsBt, rateSb, rlContent, topImg,
          tsLl, ttsLayout, txtCancel, txtFbbm, txtFbrq, txtName, txtSsrq, txtTitle, txtYes, upBt,
          upIv, vipLockView, ztBt, ztIv);
    }
    // Reached only through break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, such as package:id/txt_yes.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException whose message names the missing view, for example
    // "Missing required view with ID: package:id/book_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
