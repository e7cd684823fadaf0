/*
 * Gives typed access to the six child views of the AI reasoning row, the two DotLoadingTextView
 * fields included, so a holder can set text, state and the collapse button without its own
 * lookups. The inflate overloads inflate the row layout and hand the root to bind, and bind can
 * also take a row inflated elsewhere. Lookups run in field order and stop at the first absent id,
 * so a returned instance never holds a null view.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.aiassistant.R;
import com.selvelio.aiassistant.ui.widget.DotLoadingTextView;

/**
 * Binding of R.layout.rv_item_qa_ai_think_msg, the AI reasoning row: logo, state head, the
 * reasoning text with a line under it, the collapse button and the bottom state button.
 */
public final class RvItemQaAiThinkMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAiLogo;

  @NonNull
  public final DotLoadingTextView tvBottomStateBtn;

  @NonNull
  public final TextView tvExpandCollapseBtn;

  @NonNull
  public final DotLoadingTextView tvHeadState;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private RvItemQaAiThinkMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAiLogo, @NonNull DotLoadingTextView tvBottomStateBtn,
      @NonNull TextView tvExpandCollapseBtn, @NonNull DotLoadingTextView tvHeadState,
      @NonNull AppCompatTextView tvText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAiLogo = ivAiLogo;
    this.tvBottomStateBtn = tvBottomStateBtn;
    this.tvExpandCollapseBtn = tvExpandCollapseBtn;
    this.tvHeadState = tvHeadState;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemQaAiThinkMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemQaAiThinkMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false keeps the inflater from attaching, so
    // attaching happens once, below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_qa_ai_think_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemQaAiThinkMsgBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the message names the first missing one.
    int id;
    // Each step records the id before its lookup; a null result breaks to the throw, which turns
    // that id into its resource name, so a missing tvText, for example, is reported in the
    // package:id/tvText form.
    missingId: {
      id = R.id.ivAiLogo;
      AppCompatImageView ivAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.tvBottomStateBtn;
      DotLoadingTextView tvBottomStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomStateBtn == null) {
        break missingId;
      }

      id = R.id.tvExpandCollapseBtn;
      TextView tvExpandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.tvHeadState;
      DotLoadingTextView tvHeadState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadState == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RvItemQaAiThinkMsgBinding((ConstraintLayout) rootView, ivAiLogo, tvBottomStateBtn,
          tvExpandCollapseBtn, tvHeadState, tvText, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
