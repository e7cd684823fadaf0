/*
 * Binds rv_item_dishonest_record, a row layout with a ShapeLinearLayout root, eight
 * AppCompatTextViews and one ExpandableTextView, tvObligation. inflate creates the tree and passes
 * it to bind, which looks up all nine children in a fixed order and stores them in public final
 * fields, so callers set each view through these fields without their own lookups. Binding is all
 * or nothing: any missing child ends it with a NullPointerException naming that child's ID.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.baselibrary2.widget.ExpandableTextView;
import com.selvelio.lawdaoyibook.R;

public final class RvItemDishonestRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCaseNumber;

  @NonNull
  public final AppCompatTextView tvCourt;

  @NonNull
  public final AppCompatTextView tvDishonestPerson;

  @NonNull
  public final AppCompatTextView tvIdentityId;

  /**
   * tvObligation is the only field typed as ExpandableTextView from com.kb.baselibrary2, so the
   * view under tv_obligation must be assignable to that type for bind to succeed.
   */
  @NonNull
  public final ExpandableTextView tvObligation;

  @NonNull
  public final AppCompatTextView tvPerformState;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvReleaseDate;

  @NonNull
  public final AppCompatTextView tvSituation;

  private RvItemDishonestRecordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView tvCaseNumber, @NonNull AppCompatTextView tvCourt,
      @NonNull AppCompatTextView tvDishonestPerson, @NonNull AppCompatTextView tvIdentityId,
      @NonNull ExpandableTextView tvObligation, @NonNull AppCompatTextView tvPerformState,
      @NonNull AppCompatTextView tvProvince, @NonNull AppCompatTextView tvReleaseDate,
      @NonNull AppCompatTextView tvSituation) {
    this.rootView = rootView;
    this.tvCaseNumber = tvCaseNumber;
    this.tvCourt = tvCourt;
    this.tvDishonestPerson = tvDishonestPerson;
    this.tvIdentityId = tvIdentityId;
    this.tvObligation = tvObligation;
    this.tvPerformState = tvPerformState;
    this.tvProvince = tvProvince;
    this.tvReleaseDate = tvReleaseDate;
    this.tvSituation = tvSituation;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDishonestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates with a null parent, so the root's own layout_* attributes
    // are dropped until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDishonestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false leaves attaching to the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_dishonest_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDishonestRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; a missing tv_obligation, the fifth, stops binding before
    // tv_perform_state, tv_province, tv_release_date and tv_situation are searched.
    missingId: {
      id = R.id.tv_case_number;
      // The result is assigned to AppCompatTextView without a check, so a child with this ID but
      // of another view type fails with ClassCastException rather than the missing-view error.
      AppCompatTextView tvCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_court;
      AppCompatTextView tvCourt = ViewBindings.findChildViewById(rootView, id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_dishonest_person;
      AppCompatTextView tvDishonestPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDishonestPerson == null) {
        break missingId;
      }

      // This resource is named tv_identityId in mixed case, and the lookup matches only that exact
      // ID.
      id = R.id.tv_identityId;
      AppCompatTextView tvIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityId == null) {
        break missingId;
      }

      id = R.id.tv_obligation;
      ExpandableTextView tvObligation = ViewBindings.findChildViewById(rootView, id);
      if (tvObligation == null) {
        break missingId;
      }

      id = R.id.tv_perform_state;
      AppCompatTextView tvPerformState = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformState == null) {
        break missingId;
      }

      id = R.id.tv_province;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      AppCompatTextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_situation;
      AppCompatTextView tvSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSituation == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after all nine children are found.
      return new RvItemDishonestRecordBinding((ShapeLinearLayout) rootView, tvCaseNumber, tvCourt,
          tvDishonestPerson, tvIdentityId, tvObligation, tvPerformState, tvProvince, tvReleaseDate,
          tvSituation);
    }
    // id still holds the failing lookup, so the message carries its package:type/entry name, such
    // as com.selvelio.lawdaoyibook:id/tv_court.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
