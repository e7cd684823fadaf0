/*
 * Wraps the reference-data row so callers reach its logo, head text and case list as typed fields
 * instead of repeated lookups. Either inflate the layout through one of the inflate overloads,
 * which both end in bind, or call bind on a row inflated elsewhere. bind resolves every child by
 * id and fails at once if any is absent, so a bound instance always holds all three views.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.aiassistant.R;

/**
 * Binding of R.layout.rv_item_qa_ai_reference_data, the row listing the cases an AI answer
 * refers to: logo, expandable head and the case list.
 */
public final class RvItemQaAiReferenceDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAiLogo;

  @NonNull
  public final RecyclerView rvCaseData;

  @NonNull
  public final TextView tvHeadState;

  private RvItemQaAiReferenceDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAiLogo, @NonNull RecyclerView rvCaseData,
      @NonNull TextView tvHeadState) {
    this.rootView = rootView;
    this.ivAiLogo = ivAiLogo;
    this.rvCaseData = rvCaseData;
    this.tvHeadState = tvHeadState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemQaAiReferenceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemQaAiReferenceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater give the root the parent's
    // layout params; attaching happens only below, when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_qa_ai_reference_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemQaAiReferenceDataBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the message names the first missing one.
    int id;
    // Every successful lookup falls through to the return inside this block; any null breaks out
    // to the throw below, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.ivAiLogo;
      AppCompatImageView ivAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.rvCaseData;
      RecyclerView rvCaseData = ViewBindings.findChildViewById(rootView, id);
      if (rvCaseData == null) {
        break missingId;
      }

      id = R.id.tvHeadState;
      TextView tvHeadState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new RvItemQaAiReferenceDataBinding((ConstraintLayout) rootView, ivAiLogo, rvCaseData,
          tvHeadState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
