/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of searching by id. Both inflate methods build the view tree and hand its root to bind.
 * bind looks up every required child by id, casts the root to ConstraintLayout and passes all of
 * them to the private constructor. If any id is absent, bind throws a NullPointerException naming
 * the first one it could not find, so a binding exists only when all twenty-three child views were
 * found. The fields are final and set once, so a binding keeps pointing at the same views for its
 * whole life, and inflating the layout again needs a new binding.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.baselibrary2.widget.DragFloatActionButton;
import com.youth.banner.Banner;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.widget.HotKeyTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, and it is the view
   * passed to bind, not one of the children looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is found by its own id somewhere under the root and is non-null once
   * bind returns.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView btHyp;

  @NonNull
  public final ConstraintLayout clTopLogo;

  @NonNull
  public final ConstraintLayout clTopRoot;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView indicatorView;

  @NonNull
  public final AppCompatImageView ivAiBtn;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final AppCompatImageView ivVipBannerBtn;

  @NonNull
  public final DragFloatActionButton lawyerBtn;

  @NonNull
  public final Space lineView;

  @NonNull
  public final ShapeLinearLayout llSearchRoot;

  @NonNull
  public final RecyclerView rvLawType;

  @NonNull
  public final LinearLayout topDataLayout;

  @NonNull
  public final TextView tvAiTargetTypeBtn;

  @NonNull
  public final TextView tvLogMsg;

  @NonNull
  public final TextView tvLogMsgEn;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HotKeyTextView txtHot;

  @NonNull
  public final LinearLayoutCompat vipLayout;

  @NonNull
  public final ViewPager2 vp2Case;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null. The
   * argument order must match the call in bind: several parameters share a type (five TextView and
   * four AppCompatImageView arguments), and swapping two of them would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView btHyp, @NonNull ConstraintLayout clTopLogo,
      @NonNull ConstraintLayout clTopRoot, @NonNull AppCompatImageView imageView,
      @NonNull MagicIndicator indicator, @NonNull RecyclerView indicatorView,
      @NonNull AppCompatImageView ivAiBtn, @NonNull ImageView ivTopLogo,
      @NonNull AppCompatImageView ivVipBannerBtn, @NonNull DragFloatActionButton lawyerBtn,
      @NonNull Space lineView, @NonNull ShapeLinearLayout llSearchRoot,
      @NonNull RecyclerView rvLawType, @NonNull LinearLayout topDataLayout,
      @NonNull TextView tvAiTargetTypeBtn, @NonNull TextView tvLogMsg, @NonNull TextView tvLogMsgEn,
      @NonNull TextView tvSearchBtn, @NonNull TextView tvTitle, @NonNull HotKeyTextView txtHot,
      @NonNull LinearLayoutCompat vipLayout, @NonNull ViewPager2 vp2Case) {
    this.rootView = rootView;
    this.banner = banner;
    this.btHyp = btHyp;
    this.clTopLogo = clTopLogo;
    this.clTopRoot = clTopRoot;
    this.imageView = imageView;
    this.indicator = indicator;
    this.indicatorView = indicatorView;
    this.ivAiBtn = ivAiBtn;
    this.ivTopLogo = ivTopLogo;
    this.ivVipBannerBtn = ivVipBannerBtn;
    this.lawyerBtn = lawyerBtn;
    this.lineView = lineView;
    this.llSearchRoot = llSearchRoot;
    this.rvLawType = rvLawType;
    this.topDataLayout = topDataLayout;
    this.tvAiTargetTypeBtn = tvAiTargetTypeBtn;
    this.tvLogMsg = tvLogMsg;
    this.tvLogMsgEn = tvLogMsgEn;
    this.tvSearchBtn = tvSearchBtn;
    this.tvTitle = tvTitle;
    this.txtHot = txtHot;
    this.vipLayout = vipLayout;
    this.vp2Case = vp2Case;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind; every public field is a descendant of
   * this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply layout parameters without adding the view
    // yet. It also makes inflate return the layout's own top view rather than the parent, which is
    // what bind has to cast.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand after inflation matches the effect of inflating with attachToRoot true,
    // while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the required ids, not only
   * one made by inflate. Lookups run in field order, and the first miss ends the method.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when nothing matches. id is set before each lookup so that a break
      // carries the id that failed.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_hyp;
      AppCompatImageView btHyp = ViewBindings.findChildViewById(rootView, id);
      if (btHyp == null) {
        break missingId;
      }

      id = R.id.clTopLogo;
      ConstraintLayout clTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (clTopLogo == null) {
        break missingId;
      }

      id = R.id.cl_top_root;
      ConstraintLayout clTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopRoot == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      RecyclerView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivAiBtn;
      AppCompatImageView ivAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBtn == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_banner_btn;
      AppCompatImageView ivVipBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBannerBtn == null) {
        break missingId;
      }

      id = R.id.lawyerBtn;
      DragFloatActionButton lawyerBtn = ViewBindings.findChildViewById(rootView, id);
      if (lawyerBtn == null) {
        break missingId;
      }

      id = R.id.line_view;
      Space lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_search_root;
      ShapeLinearLayout llSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRoot == null) {
        break missingId;
      }

      id = R.id.rv_law_type;
      RecyclerView rvLawType = ViewBindings.findChildViewById(rootView, id);
      if (rvLawType == null) {
        break missingId;
      }

      id = R.id.top_data_layout;
      LinearLayout topDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDataLayout == null) {
        break missingId;
      }

      id = R.id.tvAiTargetTypeBtn;
      TextView tvAiTargetTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTargetTypeBtn == null) {
        break missingId;
      }

      id = R.id.tvLogMsg;
      TextView tvLogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMsg == null) {
        break missingId;
      }

      id = R.id.tvLogMsgEn;
      TextView tvLogMsgEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMsgEn == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_hot;
      HotKeyTextView txtHot = ViewBindings.findChildViewById(rootView, id);
      if (txtHot == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayoutCompat vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vp2_case;
      ViewPager2 vp2Case = ViewBindings.findChildViewById(rootView, id);
      if (vp2Case == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // raises ClassCastException here rather than the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, btHyp, clTopLogo,
          clTopRoot, imageView, indicator, indicatorView, ivAiBtn, ivTopLogo, ivVipBannerBtn,
          lawyerBtn, lineView, llSearchRoot, rvLawType, topDataLayout, tvAiTargetTypeBtn,
          tvLogMsg, tvLogMsgEn, tvSearchBtn, tvTitle, txtHot, vipLayout, vp2Case);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form; for example, a missing bt_hyp yields the package name followed by
    // ":id/bt_hyp", which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are missing, only the one checked first appears in the message, and adding
    // it back may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
