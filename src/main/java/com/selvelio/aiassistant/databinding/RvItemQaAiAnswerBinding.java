/*
 * Gives typed access to the rv_item_qa_ai_answer layout: a ConstraintLayout root with fourteen
 * required children. These include a Flow helper, six image views, a ShapeFrameLayout, a Space,
 * two DotLoadingTextView instances, two text views and a plain View. The inflate overloads inflate
 * the layout and pass it to bind. bind searches for each child in declaration order and builds the
 * instance through the private constructor only when all fourteen are present, so every public
 * field is non-null. Callers reach every view of the item through one object instead of repeated
 * lookups.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.selvelio.aiassistant.R;
import com.selvelio.aiassistant.ui.widget.DotLoadingTextView;

public final class RvItemQaAiAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references. It is looked up and
   * stored like any other child, so the layout must declare it with this id.
   */
  @NonNull
  public final Flow flowBottomMenu;

  @NonNull
  public final AppCompatImageView ivAiLogo;

  @NonNull
  public final AppCompatImageView ivCopyBtn;

  @NonNull
  public final AppCompatImageView ivDiancaiBtn;

  @NonNull
  public final AppCompatImageView ivDianzanBtn;

  @NonNull
  public final AppCompatImageView ivRefreshBtn;

  @NonNull
  public final AppCompatImageView ivShareBtn;

  /**
   * tempfl and tempspace are required just like the visible controls. If either is removed from
   * the layout, bind throws.
   */
  @NonNull
  public final ShapeFrameLayout tempfl;

  @NonNull
  public final Space tempspace;

  /**
   * tvBottomStateBtn and tvHeadState share the DotLoadingTextView type. They are still separate
   * views resolved from separate ids.
   */
  @NonNull
  public final DotLoadingTextView tvBottomStateBtn;

  @NonNull
  public final TextView tvExpandCollapseBtn;

  @NonNull
  public final DotLoadingTextView tvHeadState;

  /**
   * Typed as AppCompatTextView, while tvExpandCollapseBtn is exposed only as TextView.
   */
  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View viewLine;

  private RvItemQaAiAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowBottomMenu, @NonNull AppCompatImageView ivAiLogo,
      @NonNull AppCompatImageView ivCopyBtn, @NonNull AppCompatImageView ivDiancaiBtn,
      @NonNull AppCompatImageView ivDianzanBtn, @NonNull AppCompatImageView ivRefreshBtn,
      @NonNull AppCompatImageView ivShareBtn, @NonNull ShapeFrameLayout tempfl,
      @NonNull Space tempspace, @NonNull DotLoadingTextView tvBottomStateBtn,
      @NonNull TextView tvExpandCollapseBtn, @NonNull DotLoadingTextView tvHeadState,
      @NonNull AppCompatTextView tvText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flowBottomMenu = flowBottomMenu;
    this.ivAiLogo = ivAiLogo;
    this.ivCopyBtn = ivCopyBtn;
    this.ivDiancaiBtn = ivDiancaiBtn;
    this.ivDianzanBtn = ivDianzanBtn;
    this.ivRefreshBtn = ivRefreshBtn;
    this.ivShareBtn = ivShareBtn;
    this.tempfl = tempfl;
    this.tempspace = tempspace;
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
  public static RvItemQaAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemQaAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand when asked, so the returned binding always wraps
    // the answer item itself. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.rv_item_qa_ai_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemQaAiAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in field order, from flowBottomMenu to viewLine. id is overwritten
    // before each search, so the break keeps the first missing one. For example, if ivRefreshBtn
    // is missing, the first five children have already been found, id is R.id.ivRefreshBtn, and
    // the remaining eight are never searched.
    missingId: {
      id = R.id.flowBottomMenu;
      Flow flowBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (flowBottomMenu == null) {
        break missingId;
      }

      id = R.id.ivAiLogo;
      AppCompatImageView ivAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.ivCopyBtn;
      AppCompatImageView ivCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBtn == null) {
        break missingId;
      }

      id = R.id.ivDiancaiBtn;
      AppCompatImageView ivDiancaiBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDiancaiBtn == null) {
        break missingId;
      }

      id = R.id.ivDianzanBtn;
      AppCompatImageView ivDianzanBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzanBtn == null) {
        break missingId;
      }

      id = R.id.ivRefreshBtn;
      AppCompatImageView ivRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshBtn == null) {
        break missingId;
      }

      id = R.id.ivShareBtn;
      AppCompatImageView ivShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.tempfl;
      ShapeFrameLayout tempfl = ViewBindings.findChildViewById(rootView, id);
      if (tempfl == null) {
        break missingId;
      }

      id = R.id.tempspace;
      Space tempspace = ViewBindings.findChildViewById(rootView, id);
      if (tempspace == null) {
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

      // Only reached when all fourteen lookups returned views. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new RvItemQaAiAnswerBinding((ConstraintLayout) rootView, flowBottomMenu, ivAiLogo,
          ivCopyBtn, ivDiancaiBtn, ivDianzanBtn, ivRefreshBtn, ivShareBtn, tempfl, tempspace,
          tvBottomStateBtn, tvExpandCollapseBtn, tvHeadState, tvText, viewLine);
    }
    // Converts the id left by the break into its full resource name and reports it in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
