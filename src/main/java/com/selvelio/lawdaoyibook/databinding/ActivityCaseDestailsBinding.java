/*
 * Binds the eighteen child views of the activity_case_destails layout to typed fields under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind. Bind
 * resolves each id in a fixed order and calls the private constructor only when every lookup
 * succeeded. A missing id stops the lookups at once and ends in a NullPointerException carrying
 * that id's resource name. Several fields reuse ids that the bookmark binding also uses, with
 * types set by this layout.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.selvelio.lawdaoyibook.R;

public final class ActivityCaseDestailsBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind, and returned as such by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView angleView;

  @NonNull
  public final LinearLayoutCompat clTopBarRoot;

  @NonNull
  public final FrameLayout flCollectBtn;

  @NonNull
  public final FrameLayout flHomeBtn;

  /**
   * The same R.id.iv_back_btn is an ImageView in the bookmark binding but an AppCompatImageView
   * here, so code shared between the two screens can rely only on ImageView.
   */
  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final ImageView ivGbTts;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivScrollTopBtn;

  @NonNull
  public final ImageView ivTing;

  /**
   * Declared as DragFloatActionButton, the same class as lawyerBtn, even though the name starts
   * like the ImageView fields.
   */
  @NonNull
  public final DragFloatActionButton ivTtsBtn;

  @NonNull
  public final DragFloatActionButton lawyerBtn;

  @NonNull
  public final LinearLayoutCompat llBtmNavRoot;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ShapeLinearLayout ttsLayout;

  @NonNull
  public final TextView tvCollectState;

  /**
   * Comes from R.id.tv_title, a different id from R.id.tvTitle in the behavior risk binding, so
   * the two fields are not found by the same lookup.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomVipLockView vipLockView;

  /**
   * Private, so bind is the sole creator. It copies each argument into its field in declaration
   * order.
   */
  private ActivityCaseDestailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView angleView, @NonNull LinearLayoutCompat clTopBarRoot,
      @NonNull FrameLayout flCollectBtn, @NonNull FrameLayout flHomeBtn,
      @NonNull AppCompatImageView ivBackBtn, @NonNull ImageView ivGbTts, @NonNull ImageView ivPlay,
      @NonNull AppCompatImageView ivScrollTopBtn, @NonNull ImageView ivTing,
      @NonNull DragFloatActionButton ivTtsBtn, @NonNull DragFloatActionButton lawyerBtn,
      @NonNull LinearLayoutCompat llBtmNavRoot, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView rvContent, @NonNull ShapeLinearLayout ttsLayout,
      @NonNull TextView tvCollectState, @NonNull TextView tvTitle,
      @NonNull CustomVipLockView vipLockView) {
    this.rootView = rootView;
    this.angleView = angleView;
    this.clTopBarRoot = clTopBarRoot;
    this.flCollectBtn = flCollectBtn;
    this.flHomeBtn = flHomeBtn;
    this.ivBackBtn = ivBackBtn;
    this.ivGbTts = ivGbTts;
    this.ivPlay = ivPlay;
    this.ivScrollTopBtn = ivScrollTopBtn;
    this.ivTing = ivTing;
    this.ivTtsBtn = ivTtsBtn;
    this.lawyerBtn = lawyerBtn;
    this.llBtmNavRoot = llBtmNavRoot;
    this.multiStateView = multiStateView;
    this.rvContent = rvContent;
    this.ttsLayout = ttsLayout;
    this.tvCollectState = tvCollectState;
    this.tvTitle = tvTitle;
    this.vipLockView = vipLockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, unchanged and never null.
    return rootView;
  }

  @NonNull
  public static ActivityCaseDestailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDestailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the root itself, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_case_destails, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDestailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Each lookup stores its id before searching, so whichever lookup fails first leaves its id
    // behind for the error after the block.
    missingId: {
      id = R.id.angle_view;
      ShapeView angleView = ViewBindings.findChildViewById(rootView, id);
      if (angleView == null) {
        break missingId;
      }

      id = R.id.cl_top_bar_root;
      LinearLayoutCompat clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.fl_collect_btn;
      FrameLayout flCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (flCollectBtn == null) {
        break missingId;
      }

      id = R.id.fl_home_btn;
      FrameLayout flHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (flHomeBtn == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_gb_tts;
      ImageView ivGbTts = ViewBindings.findChildViewById(rootView, id);
      if (ivGbTts == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top_btn;
      AppCompatImageView ivScrollTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTopBtn == null) {
        break missingId;
      }

      id = R.id.iv_ting;
      ImageView ivTing = ViewBindings.findChildViewById(rootView, id);
      if (ivTing == null) {
        break missingId;
      }

      id = R.id.iv_tts_btn;
      DragFloatActionButton ivTtsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTtsBtn == null) {
        break missingId;
      }

      id = R.id.lawyerBtn;
      DragFloatActionButton lawyerBtn = ViewBindings.findChildViewById(rootView, id);
      if (lawyerBtn == null) {
        break missingId;
      }

      id = R.id.ll_btm_nav_root;
      LinearLayoutCompat llBtmNavRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBtmNavRoot == null) {
        break missingId;
      }

      // The same R.id.multi_state_view is also typed MultiStateView in the bookmark binding, so
      // both screens expose the same class under this id.
      id = R.id.multi_state_view;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tts_layout;
      ShapeLinearLayout ttsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttsLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect_state;
      TextView tvCollectState = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectState == null) {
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

      // If the bound view is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child id was found.
      return new ActivityCaseDestailsBinding((ConstraintLayout) rootView, angleView, clTopBarRoot,
          flCollectBtn, flHomeBtn, ivBackBtn, ivGbTts, ivPlay, ivScrollTopBtn, ivTing, ivTtsBtn,
          lawyerBtn, llBtmNavRoot, multiStateView, rvContent, ttsLayout, tvCollectState, tvTitle,
          vipLockView);
    }
    // Example: if lookups succeed through rvContent and tts_layout is absent, id holds
    // R.id.tts_layout, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
