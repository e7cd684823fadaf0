/*
 * Holds typed references to the views of the activity_cpws_details layout so callers reach them
 * without repeated findViewById calls. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * looks up each view by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding has every field set. The root must be a RelativeLayout,
 * and it is also stored as drawerLayout.
 */
package com.selvelio.cpws_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.kb.baselibrary2.widget.DragFloatActionButton;
import com.kb.vip_center.ui.widget.CustomVipLockView;
import com.kennyc.view.MultiStateView;
import com.selvelio.cpws_module.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, and bind
 * is the only code that calls it.
 */
public final class ActivityCpwsDetailsBinding implements ViewBinding {
  /**
   * The RelativeLayout root of the layout, returned by getRoot; bind also stores this same object
   * in drawerLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeView angleView;

  @NonNull
  public final RelativeLayout catalogLayout;

  @NonNull
  public final ConstraintLayout clBtmNav;

  @NonNull
  public final LinearLayoutCompat clTopBarRoot;

  /**
   * Not a separate view: bind assigns the root itself here, so this is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivGbTts;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivScrollTopBtn;

  @NonNull
  public final AppCompatImageView ivTing;

  @NonNull
  public final AppCompatImageView ivTtsBtn;

  @NonNull
  public final DragFloatActionButton lawyerBtn;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvCpwsContent;

  @NonNull
  public final RecyclerView rvCpwsDirectory;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final ShapeLinearLayout ttsLayout;

  @NonNull
  public final TextView tvCollectBtn;

  @NonNull
  public final TextView tvDirectoryBtn;

  @NonNull
  public final TextView tvMainBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomVipLockView vipLockView;

  /**
   * Private so that an instance is only built by bind, after every lookup has succeeded; arguments
   * arrive in the same order as the fields.
   */
  private ActivityCpwsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ShapeView angleView,
      @NonNull RelativeLayout catalogLayout, @NonNull ConstraintLayout clBtmNav,
      @NonNull LinearLayoutCompat clTopBarRoot, @NonNull RelativeLayout drawerLayout,
      @NonNull AppCompatImageView ivBackBtn, @NonNull ImageView ivCha, @NonNull ImageView ivCollect,
      @NonNull AppCompatImageView ivGbTts, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivScrollTopBtn, @NonNull AppCompatImageView ivTing,
      @NonNull AppCompatImageView ivTtsBtn, @NonNull DragFloatActionButton lawyerBtn,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvCpwsContent,
      @NonNull RecyclerView rvCpwsDirectory, @NonNull LinearLayout tab1, @NonNull LinearLayout tab2,
      @NonNull LinearLayout tab3, @NonNull ShapeLinearLayout ttsLayout,
      @NonNull TextView tvCollectBtn, @NonNull TextView tvDirectoryBtn,
      @NonNull TextView tvMainBtn, @NonNull TextView tvTitle,
      @NonNull CustomVipLockView vipLockView) {
    this.rootView = rootView;
    this.angleView = angleView;
    this.catalogLayout = catalogLayout;
    this.clBtmNav = clBtmNav;
    this.clTopBarRoot = clTopBarRoot;
    this.drawerLayout = drawerLayout;
    this.ivBackBtn = ivBackBtn;
    this.ivCha = ivCha;
    this.ivCollect = ivCollect;
    this.ivGbTts = ivGbTts;
    this.ivPlay = ivPlay;
    this.ivScrollTopBtn = ivScrollTopBtn;
    this.ivTing = ivTing;
    this.ivTtsBtn = ivTtsBtn;
    this.lawyerBtn = lawyerBtn;
    this.multiStateView = multiStateView;
    this.rvCpwsContent = rvCpwsContent;
    this.rvCpwsDirectory = rvCpwsDirectory;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.ttsLayout = ttsLayout;
    this.tvCollectBtn = tvCollectBtn;
    this.tvDirectoryBtn = tvDirectoryBtn;
    this.tvMainBtn = tvMainBtn;
    this.tvTitle = tvTitle;
    this.vipLockView = vipLockView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast to use the
   * root as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must attach it.
   */
  @NonNull
  public static ActivityCpwsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpwsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent to build layout params;
    // attaching is done below. With attachToParent true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cpws_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Does not inflate; it works on any root whose descendants carry the expected ids.
   * findChildViewById searches only the children of rootView and their descendants, never rootView
   * itself.
   */
  @NonNull
  public static ActivityCpwsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it holds exactly the id that failed;
    // for example, if angle_view and tv_title are both absent, only angle_view is reported because
    // the checks stop at the first null.
    missingId: {
      id = R.id.angle_view;
      ShapeView angleView = ViewBindings.findChildViewById(rootView, id);
      if (angleView == null) {
        break missingId;
      }

      id = R.id.catalog_layout;
      RelativeLayout catalogLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogLayout == null) {
        break missingId;
      }

      id = R.id.cl_btm_nav;
      ConstraintLayout clBtmNav = ViewBindings.findChildViewById(rootView, id);
      if (clBtmNav == null) {
        break missingId;
      }

      id = R.id.cl_top_bar_root;
      LinearLayoutCompat clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up; this cast throws ClassCastException if
      // the root is not a RelativeLayout, before any later view is checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_gb_tts;
      AppCompatImageView ivGbTts = ViewBindings.findChildViewById(rootView, id);
      if (ivGbTts == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top_btn;
      AppCompatImageView ivScrollTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTopBtn == null) {
        break missingId;
      }

      id = R.id.iv_ting;
      AppCompatImageView ivTing = ViewBindings.findChildViewById(rootView, id);
      if (ivTing == null) {
        break missingId;
      }

      id = R.id.iv_tts_btn;
      AppCompatImageView ivTtsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTtsBtn == null) {
        break missingId;
      }

      id = R.id.lawyerBtn;
      DragFloatActionButton lawyerBtn = ViewBindings.findChildViewById(rootView, id);
      if (lawyerBtn == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rv_cpws_content;
      RecyclerView rvCpwsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCpwsContent == null) {
        break missingId;
      }

      id = R.id.rv_cpws_directory;
      RecyclerView rvCpwsDirectory = ViewBindings.findChildViewById(rootView, id);
      if (rvCpwsDirectory == null) {
        break missingId;
      }

      id = R.id.tab_1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tts_layout;
      ShapeLinearLayout ttsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttsLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect_btn;
      TextView tvCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectBtn == null) {
        break missingId;
      }

      id = R.id.tv_directory_btn;
      TextView tvDirectoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectoryBtn == null) {
        break missingId;
      }

      id = R.id.tv_main_btn;
      TextView tvMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipLockView;
      CustomVipLockView vipLockView = ViewBindings.findChildViewById(rootView, id);
      if (vipLockView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; this cast of rootView matches the one
      // above, so rootView and drawerLayout hold the same object.
      return new ActivityCpwsDetailsBinding((RelativeLayout) rootView, angleView, catalogLayout,
          clBtmNav, clTopBarRoot, drawerLayout, ivBackBtn, ivCha, ivCollect, ivGbTts, ivPlay,
          ivScrollTopBtn, ivTing, ivTtsBtn, lawyerBtn, multiStateView, rvCpwsContent,
          rvCpwsDirectory, tab1, tab2, tab3, ttsLayout, tvCollectBtn, tvDirectoryBtn, tvMainBtn,
          tvTitle, vipLockView);
    }
    // Turns the numeric id into its resource name, so the message shows the id as written in
    // resources rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
