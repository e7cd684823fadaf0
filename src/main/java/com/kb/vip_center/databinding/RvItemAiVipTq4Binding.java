/*
 * Binds the rv_item_ai_vip_tq_4 layout, rooted at a LinearLayout, to five required child views:
 * two image views and three text views. inflate builds the tree from that layout, and bind
 * resolves every child by ID before constructing the binding. A single missing ID makes bind throw
 * a NullPointerException with that ID's resource name, so a returned binding has no null fields.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.vip_center.R;

public final class RvItemAiVipTq4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg2;

  @NonNull
  public final AppCompatImageView ivImg3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * The constructor is private, so instances come only from bind after each argument has been
   * checked for null.
   */
  private RvItemAiVipTq4Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImg2, @NonNull AppCompatImageView ivImg3,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAiVipTq4Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAiVipTq4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately lets a caller pass a parent for layout params
    // while keeping the view detached, which is the usual need when another component adds the
    // view itself. Passing attachToParent true with a null parent makes addView run on null and
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_ai_vip_tq_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAiVipTq4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups proceed in field order, storing each ID first; if, for example, tvValue2 is missing,
    // the break happens with id equal to R.id.tvValue2, and tvValue3 is never searched.
    missingId: {
      id = R.id.ivImg2;
      AppCompatImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      AppCompatImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RvItemAiVipTq4Binding((LinearLayout) rootView, ivImg2, ivImg3, tvValue1, tvValue2,
          tvValue3);
    }
    // The message uses the ID's package:type/entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
