/*
 * Binds the views of the activity_search_law layout to typed fields so callers can reach them
 * without their own findViewById calls. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required id in a fixed order and binds the four
 * pop layouts and the empty-state include through their own binding classes. It builds the
 * instance only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id that was not found, so a returned binding never holds a null field.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.baselibrary2.databinding.MultiplyEmptyLayoutBinding;
import com.selvelio.lawdaoyibook.R;

public final class ActivitySearchLawBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTopBarRoot;

  @NonNull
  public final ConstraintLayout clTopSearchTypeRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flEmptyRoot;

  @NonNull
  public final FragmentContainerView fragmentBmgz;

  @NonNull
  public final FragmentContainerView fragmentCase;

  @NonNull
  public final FragmentContainerView fragmentDfzfgz;

  @NonNull
  public final FragmentContainerView fragmentJcfg;

  @NonNull
  public final FragmentContainerView fragmentLaw;

  @NonNull
  public final FragmentContainerView fragmentLfjs;

  @NonNull
  public final FragmentContainerView fragmentLocalLaw;

  @NonNull
  public final FragmentContainerView fragmentSfjs;

  @NonNull
  public final FragmentContainerView fragmentXzfg;

  /**
   * Holds a nested binding, not a view: the views inside the gbsj_pop include are reached through
   * this object, which bind creates with GbsjPopLayoutBinding.bind on the included root.
   */
  @NonNull
  public final GbsjPopLayoutBinding gbsjPop;

  /**
   * Nested binding from the baselibrary2 module, built by MultiplyEmptyLayoutBinding.bind on the
   * view with id included_empty.
   */
  @NonNull
  public final MultiplyEmptyLayoutBinding includedEmpty;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivClearEtBtn;

  @NonNull
  public final JsfsPopLayoutBinding jsfsPop;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Typed as RelativeLayout, so the view with id ll_top_bar_root must be a RelativeLayout or
   * subclass; otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTopBarRoot;

  @NonNull
  public final SxsjPopLayoutBinding sxsjPop;

  @NonNull
  public final SxxPopLayoutBinding sxxPop;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvExecuteTimeBtn;

  @NonNull
  public final TextView tvPublishDateBtn;

  @NonNull
  public final TextView tvRetrievalModeBtn;

  @NonNull
  public final TextView tvTimelinessBtn;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * each argument is therefore non-null and each field is set exactly once.
   */
  private ActivitySearchLawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTopBarRoot, @NonNull ConstraintLayout clTopSearchTypeRoot,
      @NonNull EditText etSearch, @NonNull FrameLayout flEmptyRoot,
      @NonNull FragmentContainerView fragmentBmgz, @NonNull FragmentContainerView fragmentCase,
      @NonNull FragmentContainerView fragmentDfzfgz, @NonNull FragmentContainerView fragmentJcfg,
      @NonNull FragmentContainerView fragmentLaw, @NonNull FragmentContainerView fragmentLfjs,
      @NonNull FragmentContainerView fragmentLocalLaw, @NonNull FragmentContainerView fragmentSfjs,
      @NonNull FragmentContainerView fragmentXzfg, @NonNull GbsjPopLayoutBinding gbsjPop,
      @NonNull MultiplyEmptyLayoutBinding includedEmpty, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivClearEtBtn, @NonNull JsfsPopLayoutBinding jsfsPop,
      @NonNull LinearLayout llSelect, @NonNull RelativeLayout llTopBarRoot,
      @NonNull SxsjPopLayoutBinding sxsjPop, @NonNull SxxPopLayoutBinding sxxPop,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvExecuteTimeBtn,
      @NonNull TextView tvPublishDateBtn, @NonNull TextView tvRetrievalModeBtn,
      @NonNull TextView tvTimelinessBtn) {
    this.rootView = rootView;
    this.clTopBarRoot = clTopBarRoot;
    this.clTopSearchTypeRoot = clTopSearchTypeRoot;
    this.etSearch = etSearch;
    this.flEmptyRoot = flEmptyRoot;
    this.fragmentBmgz = fragmentBmgz;
    this.fragmentCase = fragmentCase;
    this.fragmentDfzfgz = fragmentDfzfgz;
    this.fragmentJcfg = fragmentJcfg;
    this.fragmentLaw = fragmentLaw;
    this.fragmentLfjs = fragmentLfjs;
    this.fragmentLocalLaw = fragmentLocalLaw;
    this.fragmentSfjs = fragmentSfjs;
    this.fragmentXzfg = fragmentXzfg;
    this.gbsjPop = gbsjPop;
    this.includedEmpty = includedEmpty;
    this.ivBackBtn = ivBackBtn;
    this.ivClearEtBtn = ivClearEtBtn;
    this.jsfsPop = jsfsPop;
    this.llSelect = llSelect;
    this.llTopBarRoot = llTopBarRoot;
    this.sxsjPop = sxsjPop;
    this.sxxPop = sxxPop;
    this.topLayout = topLayout;
    this.tvExecuteTimeBtn = tvExecuteTimeBtn;
    this.tvPublishDateBtn = tvPublishDateBtn;
    this.tvRetrievalModeBtn = tvRetrievalModeBtn;
    this.tvTimelinessBtn = tvTimelinessBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to be resolved
   * against and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivitySearchLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; the add, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_search_law, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; with null this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLawBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a name.
    int id;
    // Each failed check breaks out of this block, skipping the return at its end and falling
    // through to the throw below; the checks run in the order written, so the first absent view is
    // the one reported.
    missingId: {
      id = R.id.cl_top_bar_root;
      // findChildViewById is generic, so assigning its result to LinearLayout inserts a cast: a
      // view with this id but of another type throws ClassCastException here instead of breaking
      // out.
      LinearLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.cl_top_search_type_root;
      ConstraintLayout clTopSearchTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearchTypeRoot == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_empty_root;
      FrameLayout flEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyRoot == null) {
        break missingId;
      }

      id = R.id.fragment_bmgz;
      FragmentContainerView fragmentBmgz = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBmgz == null) {
        break missingId;
      }

      id = R.id.fragment_case;
      FragmentContainerView fragmentCase = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCase == null) {
        break missingId;
      }

      id = R.id.fragment_dfzfgz;
      FragmentContainerView fragmentDfzfgz = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDfzfgz == null) {
        break missingId;
      }

      id = R.id.fragment_jcfg;
      FragmentContainerView fragmentJcfg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJcfg == null) {
        break missingId;
      }

      id = R.id.fragment_law;
      FragmentContainerView fragmentLaw = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLaw == null) {
        break missingId;
      }

      id = R.id.fragment_lfjs;
      FragmentContainerView fragmentLfjs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLfjs == null) {
        break missingId;
      }

      id = R.id.fragment_local_law;
      FragmentContainerView fragmentLocalLaw = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLocalLaw == null) {
        break missingId;
      }

      id = R.id.fragment_sfjs;
      FragmentContainerView fragmentSfjs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSfjs == null) {
        break missingId;
      }

      id = R.id.fragment_xzfg;
      FragmentContainerView fragmentXzfg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXzfg == null) {
        break missingId;
      }

      id = R.id.gbsj_pop;
      // Fetched as a plain View because only its nested binding is kept; the null check still runs
      // first so an absent include is reported by this id.
      View gbsjPop = ViewBindings.findChildViewById(rootView, id);
      if (gbsjPop == null) {
        break missingId;
      }
      // The nested bind checks the include's own required views and may throw its own exception,
      // before any later id in this method is looked up.
      GbsjPopLayoutBinding binding_gbsjPop = GbsjPopLayoutBinding.bind(gbsjPop);

      id = R.id.included_empty;
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // Same pattern as gbsj_pop, using the binding class from the baselibrary2 module.
      MultiplyEmptyLayoutBinding binding_includedEmpty = MultiplyEmptyLayoutBinding.bind(includedEmpty);

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear_et_btn;
      ImageView ivClearEtBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEtBtn == null) {
        break missingId;
      }

      id = R.id.jsfs_pop;
      View jsfsPop = ViewBindings.findChildViewById(rootView, id);
      if (jsfsPop == null) {
        break missingId;
      }
      JsfsPopLayoutBinding binding_jsfsPop = JsfsPopLayoutBinding.bind(jsfsPop);

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_root;
      RelativeLayout llTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarRoot == null) {
        break missingId;
      }

      id = R.id.sxsj_pop;
      View sxsjPop = ViewBindings.findChildViewById(rootView, id);
      if (sxsjPop == null) {
        break missingId;
      }
      SxsjPopLayoutBinding binding_sxsjPop = SxsjPopLayoutBinding.bind(sxsjPop);

      id = R.id.sxx_pop;
      View sxxPop = ViewBindings.findChildViewById(rootView, id);
      if (sxxPop == null) {
        break missingId;
      }
      SxxPopLayoutBinding binding_sxxPop = SxxPopLayoutBinding.bind(sxxPop);

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_execute_time_btn;
      TextView tvExecuteTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteTimeBtn == null) {
        break missingId;
      }

      id = R.id.tv_publish_date_btn;
      TextView tvPublishDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDateBtn == null) {
        break missingId;
      }

      id = R.id.tv_retrieval_mode_btn;
      TextView tvRetrievalModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrievalModeBtn == null) {
        break missingId;
      }

      id = R.id.tv_timeliness_btn;
      TextView tvTimelinessBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelinessBtn == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; the arguments follow
      // the constructor's parameter order, so adding a view means changing both in step.
      return new ActivitySearchLawBinding((ConstraintLayout) rootView, clTopBarRoot,
          clTopSearchTypeRoot, etSearch, flEmptyRoot, fragmentBmgz, fragmentCase, fragmentDfzfgz,
          fragmentJcfg, fragmentLaw, fragmentLfjs, fragmentLocalLaw, fragmentSfjs, fragmentXzfg,
          binding_gbsjPop, binding_includedEmpty, ivBackBtn, ivClearEtBtn, binding_jsfsPop,
          llSelect, llTopBarRoot, binding_sxsjPop, binding_sxxPop, topLayout, tvExecuteTimeBtn,
          tvPublishDateBtn, tvRetrievalModeBtn, tvTimelinessBtn);
    }
    // Reached only by a break. Example: if the layout has cl_top_bar_root and
    // cl_top_search_type_root but no et_search, id still holds R.id.et_search and getResourceName
    // yields com.selvelio.lawdaoyibook:id/et_search for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so bind never returns null and callers need no null check on
    // the result or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
