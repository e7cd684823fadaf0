/*
 * Holds typed references to the views of one inflated layout, so callers skip repeated id lookups.
 * inflate builds the tree from R.layout.fragment_advanced_search_case and passes it to bind. bind
 * fetches every required child by id in a fixed order and stops at the first one that is absent,
 * reporting its resource name. Otherwise it casts the root and hands every reference to the
 * private constructor. The object keeps no state beyond these final fields.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

/**
 * Instances exist only through bind, because the constructor is private. Fields are declared in
 * case-sensitive order of their id names, and bind looks the ids up in that same order.
 */
public final class FragmentAdvancedSearchCaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * This is the first view bind looks up, so when several ids are absent from the layout, this one
   * is the one reported.
   */
  @NonNull
  public final ShapeLinearLayout anyouLayout;

  /**
   * editBlys through etTitle are the seven EditText fields whose ids start with edit_ or et_.
   */
  @NonNull
  public final EditText editBlys;

  @NonNull
  public final EditText etCaseNumber;

  @NonNull
  public final EditText etFullText;

  @NonNull
  public final EditText etGsjg;

  @NonNull
  public final EditText etJudge;

  @NonNull
  public final EditText etLitigant;

  @NonNull
  public final EditText etTitle;

  /**
   * Each of the six iv_ ImageViews is required by bind, even though this class only stores them.
   */
  @NonNull
  public final ImageView ivAnYou;

  @NonNull
  public final ImageView ivChenXu;

  @NonNull
  public final ImageView ivFanYuan;

  @NonNull
  public final ImageView ivLaiYuan;

  @NonNull
  public final ImageView ivLeiBie;

  @NonNull
  public final ImageView ivXingFa;

  /**
   * llEndTime is typed ShapeLinearLayout while llStartTime is a plain LinearLayout. The layout
   * must declare each with a compatible class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * nsv is found as a child of the root, not the root itself, which is cast to ShapeLinearLayout.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * rBtnNo and rBtnYes are found by their own ids rather than through radioGroup, so each must
   * carry an id in the layout.
   */
  @NonNull
  public final RadioButton rBtnNo;

  @NonNull
  public final RadioButton rBtnYes;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The thirteen temp_tv_ TextViews are all required, and dropping any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView tempTvCaseCategory;

  @NonNull
  public final TextView tempTvCaseNumber;

  @NonNull
  public final TextView tempTvCaseSource;

  @NonNull
  public final TextView tempTvCauseOfAction;

  @NonNull
  public final TextView tempTvFullText;

  @NonNull
  public final TextView tempTvGsjg;

  @NonNull
  public final TextView tempTvJudge;

  @NonNull
  public final TextView tempTvLawFirm;

  @NonNull
  public final TextView tempTvLitigant;

  @NonNull
  public final TextView tempTvPenalty;

  @NonNull
  public final TextView tempTvTitle;

  @NonNull
  public final TextView tempTvTrialCourt;

  @NonNull
  public final TextView tempTvTrialProcedure;

  /**
   * tvAnyouBtn and the other tv_..._btn fields declared EditText take their type from the layout,
   * not from their tv prefix. tvStartDateBtn and tvEndDateBtn, by contrast, are plain TextViews.
   */
  @NonNull
  public final EditText tvAnyouBtn;

  @NonNull
  public final EditText tvCaseCategoryBtn;

  @NonNull
  public final EditText tvCaseSourceBtn;

  /**
   * tvClearValue and tvSearchBtn are the only ShapeTextView fields, so the layout must use that
   * class for both ids.
   */
  @NonNull
  public final ShapeTextView tvClearValue;

  @NonNull
  public final TextView tvEndDateBtn;

  @NonNull
  public final EditText tvPenaltyBtn;

  @NonNull
  public final ShapeTextView tvSearchBtn;

  @NonNull
  public final TextView tvStartDateBtn;

  @NonNull
  public final EditText tvTrialCourtBtn;

  @NonNull
  public final EditText tvTrialProcedureBtn;

  /**
   * Arguments are positional and many share a type. Swapping two of them in the call at the end of
   * bind would still compile but would silently wire the wrong views, so keep this order in step
   * with that call.
   */
  private FragmentAdvancedSearchCaseBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout anyouLayout, @NonNull EditText editBlys,
      @NonNull EditText etCaseNumber, @NonNull EditText etFullText, @NonNull EditText etGsjg,
      @NonNull EditText etJudge, @NonNull EditText etLitigant, @NonNull EditText etTitle,
      @NonNull ImageView ivAnYou, @NonNull ImageView ivChenXu, @NonNull ImageView ivFanYuan,
      @NonNull ImageView ivLaiYuan, @NonNull ImageView ivLeiBie, @NonNull ImageView ivXingFa,
      @NonNull ShapeLinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull NestedScrollView nsv, @NonNull RadioButton rBtnNo, @NonNull RadioButton rBtnYes,
      @NonNull RadioGroup radioGroup, @NonNull TextView tempTvCaseCategory,
      @NonNull TextView tempTvCaseNumber, @NonNull TextView tempTvCaseSource,
      @NonNull TextView tempTvCauseOfAction,
      @NonNull TextView tempTvFullText, @NonNull TextView tempTvGsjg, @NonNull TextView tempTvJudge,
      @NonNull TextView tempTvLawFirm, @NonNull TextView tempTvLitigant,
      @NonNull TextView tempTvPenalty, @NonNull TextView tempTvTitle,
      @NonNull TextView tempTvTrialCourt, @NonNull TextView tempTvTrialProcedure,
      @NonNull EditText tvAnyouBtn, @NonNull EditText tvCaseCategoryBtn,
      @NonNull EditText tvCaseSourceBtn,
      @NonNull ShapeTextView tvClearValue, @NonNull TextView tvEndDateBtn,
      @NonNull EditText tvPenaltyBtn, @NonNull ShapeTextView tvSearchBtn,
      @NonNull TextView tvStartDateBtn, @NonNull EditText tvTrialCourtBtn,
      @NonNull EditText tvTrialProcedureBtn) {
    // These are plain assignments with no checks. The non-null guarantee comes only from bind
    // having rejected every null lookup.
    this.rootView = rootView;
    this.anyouLayout = anyouLayout;
    this.editBlys = editBlys;
    this.etCaseNumber = etCaseNumber;
    this.etFullText = etFullText;
    this.etGsjg = etGsjg;
    this.etJudge = etJudge;
    this.etLitigant = etLitigant;
    this.etTitle = etTitle;
    this.ivAnYou = ivAnYou;
    this.ivChenXu = ivChenXu;
    this.ivFanYuan = ivFanYuan;
    this.ivLaiYuan = ivLaiYuan;
    this.ivLeiBie = ivLeiBie;
    this.ivXingFa = ivXingFa;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.nsv = nsv;
    this.rBtnNo = rBtnNo;
    this.rBtnYes = rBtnYes;
    this.radioGroup = radioGroup;
    this.tempTvCaseCategory = tempTvCaseCategory;
    this.tempTvCaseNumber = tempTvCaseNumber;
    this.tempTvCaseSource = tempTvCaseSource;
    this.tempTvCauseOfAction = tempTvCauseOfAction;
    this.tempTvFullText = tempTvFullText;
    this.tempTvGsjg = tempTvGsjg;
    this.tempTvJudge = tempTvJudge;
    this.tempTvLawFirm = tempTvLawFirm;
    this.tempTvLitigant = tempTvLitigant;
    this.tempTvPenalty = tempTvPenalty;
    this.tempTvTitle = tempTvTitle;
    this.tempTvTrialCourt = tempTvTrialCourt;
    this.tempTvTrialProcedure = tempTvTrialProcedure;
    this.tvAnyouBtn = tvAnyouBtn;
    this.tvCaseCategoryBtn = tvCaseCategoryBtn;
    this.tvCaseSourceBtn = tvCaseSourceBtn;
    this.tvClearValue = tvClearValue;
    this.tvEndDateBtn = tvEndDateBtn;
    this.tvPenaltyBtn = tvPenaltyBtn;
    this.tvSearchBtn = tvSearchBtn;
    this.tvStartDateBtn = tvStartDateBtn;
    this.tvTrialCourtBtn = tvTrialCourtBtn;
    this.tvTrialProcedureBtn = tvTrialProcedureBtn;
  }

  /**
   * Returns the same ShapeLinearLayout that bind received. Adding it to a container is the
   * caller's job unless inflate attached it.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree: with a null parent, the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAdvancedSearchCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedSearchCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. Attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.fragment_advanced_search_case, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first absent id. A view that is present but of
   * the wrong class fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentAdvancedSearchCaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup is still in scope for
    // the message after a break.
    int id;
    // Any break leaves this block and skips the constructor. Success never falls out of the block,
    // because it ends in a return.
    missingId: {
      id = R.id.anyou_layout;
      // findChildViewById is generic, so the cast to ShapeLinearLayout comes from the variable's
      // type and is checked at this assignment.
      ShapeLinearLayout anyouLayout = ViewBindings.findChildViewById(rootView, id);
      if (anyouLayout == null) {
        break missingId;
      }

      id = R.id.edit_blys;
      EditText editBlys = ViewBindings.findChildViewById(rootView, id);
      if (editBlys == null) {
        break missingId;
      }

      id = R.id.et_case_number;
      EditText etCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCaseNumber == null) {
        break missingId;
      }

      id = R.id.et_full_text;
      EditText etFullText = ViewBindings.findChildViewById(rootView, id);
      if (etFullText == null) {
        break missingId;
      }

      id = R.id.et_gsjg;
      EditText etGsjg = ViewBindings.findChildViewById(rootView, id);
      if (etGsjg == null) {
        break missingId;
      }

      id = R.id.et_judge;
      EditText etJudge = ViewBindings.findChildViewById(rootView, id);
      if (etJudge == null) {
        break missingId;
      }

      id = R.id.et_litigant;
      EditText etLitigant = ViewBindings.findChildViewById(rootView, id);
      if (etLitigant == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_an_you;
      ImageView ivAnYou = ViewBindings.findChildViewById(rootView, id);
      if (ivAnYou == null) {
        break missingId;
      }

      id = R.id.iv_chen_xu;
      ImageView ivChenXu = ViewBindings.findChildViewById(rootView, id);
      if (ivChenXu == null) {
        break missingId;
      }

      id = R.id.iv_fan_yuan;
      ImageView ivFanYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivFanYuan == null) {
        break missingId;
      }

      id = R.id.iv_lai_yuan;
      ImageView ivLaiYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivLaiYuan == null) {
        break missingId;
      }

      id = R.id.iv_lei_bie;
      ImageView ivLeiBie = ViewBindings.findChildViewById(rootView, id);
      if (ivLeiBie == null) {
        break missingId;
      }

      id = R.id.iv_xing_fa;
      ImageView ivXingFa = ViewBindings.findChildViewById(rootView, id);
      if (ivXingFa == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      ShapeLinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      // Every step repeats the same pattern: set id, look up, break on null. A newly added view
      // must follow it too, or the error would name the previous id.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rBtn_no;
      RadioButton rBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rBtnNo == null) {
        break missingId;
      }

      id = R.id.rBtn_yes;
      RadioButton rBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rBtnYes == null) {
        break missingId;
      }

      // radioGroup is checked after both buttons, so a layout missing a button reports the
      // button's id rather than the group's.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.temp_tv_case_category;
      TextView tempTvCaseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tempTvCaseCategory == null) {
        break missingId;
      }

      id = R.id.temp_tv_case_number;
      TextView tempTvCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tempTvCaseNumber == null) {
        break missingId;
      }

      id = R.id.temp_tv_case_source;
      TextView tempTvCaseSource = ViewBindings.findChildViewById(rootView, id);
      if (tempTvCaseSource == null) {
        break missingId;
      }

      id = R.id.temp_tv_cause_of_action;
      TextView tempTvCauseOfAction = ViewBindings.findChildViewById(rootView, id);
      if (tempTvCauseOfAction == null) {
        break missingId;
      }

      id = R.id.temp_tv_full_text;
      TextView tempTvFullText = ViewBindings.findChildViewById(rootView, id);
      if (tempTvFullText == null) {
        break missingId;
      }

      id = R.id.temp_tv_gsjg;
      TextView tempTvGsjg = ViewBindings.findChildViewById(rootView, id);
      if (tempTvGsjg == null) {
        break missingId;
      }

      id = R.id.temp_tv_judge;
      TextView tempTvJudge = ViewBindings.findChildViewById(rootView, id);
      if (tempTvJudge == null) {
        break missingId;
      }

      id = R.id.temp_tv_law_firm;
      TextView tempTvLawFirm = ViewBindings.findChildViewById(rootView, id);
      if (tempTvLawFirm == null) {
        break missingId;
      }

      id = R.id.temp_tv_litigant;
      TextView tempTvLitigant = ViewBindings.findChildViewById(rootView, id);
      if (tempTvLitigant == null) {
        break missingId;
      }

      id = R.id.temp_tv_penalty;
      TextView tempTvPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tempTvPenalty == null) {
        break missingId;
      }

      id = R.id.temp_tv_title;
      TextView tempTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempTvTitle == null) {
        break missingId;
      }

      id = R.id.temp_tv_trial_court;
      TextView tempTvTrialCourt = ViewBindings.findChildViewById(rootView, id);
      if (tempTvTrialCourt == null) {
        break missingId;
      }

      // The thirteenth and final temp_tv_ lookup. The tv_ views follow in the same sorted order.
      id = R.id.temp_tv_trial_procedure;
      TextView tempTvTrialProcedure = ViewBindings.findChildViewById(rootView, id);
      if (tempTvTrialProcedure == null) {
        break missingId;
      }

      id = R.id.tv_anyou_btn;
      EditText tvAnyouBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyouBtn == null) {
        break missingId;
      }

      id = R.id.tv_case_category_btn;
      EditText tvCaseCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCategoryBtn == null) {
        break missingId;
      }

      id = R.id.tv_case_source_btn;
      EditText tvCaseSourceBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSourceBtn == null) {
        break missingId;
      }

      id = R.id.tv_clear_value;
      ShapeTextView tvClearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClearValue == null) {
        break missingId;
      }

      id = R.id.tv_end_date_btn;
      TextView tvEndDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateBtn == null) {
        break missingId;
      }

      id = R.id.tv_penalty_btn;
      EditText tvPenaltyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyBtn == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      ShapeTextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tv_start_date_btn;
      TextView tvStartDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateBtn == null) {
        break missingId;
      }

      id = R.id.tv_trial_court_btn;
      EditText tvTrialCourtBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialCourtBtn == null) {
        break missingId;
      }

      // This is the last required lookup, and only when it succeeds is the root cast and the
      // binding built.
      id = R.id.tv_trial_procedure_btn;
      EditText tvTrialProcedureBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialProcedureBtn == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class is reported only after all children
      // have been found.
      return new FragmentAdvancedSearchCaseBinding((ShapeLinearLayout) rootView, anyouLayout,
          editBlys, etCaseNumber, etFullText, etGsjg, etJudge, etLitigant, etTitle, ivAnYou,
          ivChenXu, ivFanYuan, ivLaiYuan, ivLeiBie, ivXingFa, llEndTime, llStartTime, nsv, rBtnNo,
          rBtnYes, radioGroup, tempTvCaseCategory, tempTvCaseNumber, tempTvCaseSource,
          tempTvCauseOfAction, tempTvFullText, tempTvGsjg, tempTvJudge, tempTvLawFirm,
          tempTvLitigant, tempTvPenalty, tempTvTitle, tempTvTrialCourt, tempTvTrialProcedure,
          tvAnyouBtn, tvCaseCategoryBtn, tvCaseSourceBtn, tvClearValue, tvEndDateBtn,
          tvPenaltyBtn, tvSearchBtn, tvStartDateBtn, tvTrialCourtBtn, tvTrialProcedureBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if et_judge is absent, the five lookups before it succeed, id holds R.id.et_judge,
    // and the message ends in id/et_judge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
