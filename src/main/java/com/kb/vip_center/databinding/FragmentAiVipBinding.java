/*
 * Binds the fragment_ai_vip layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up ten required child views by ID. bind passes them, with the root, to
 * the private constructor. An instance exists only when every lookup succeeded, so each public
 * field is non-null from the moment a binding is returned. The root must be a NestedScrollView,
 * because bind casts it to that type.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.kb.vip_center.R;
import com.kb.vip_center.ui.widget.VipManualView;

public final class FragmentAiVipBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, whose return type stays NestedScrollView
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mfcsLayout;

  @NonNull
  public final TextView mfcsTv;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final ShapeRecyclerView rvTq;

  @NonNull
  public final ShapeRecyclerView rvTq2;

  @NonNull
  public final ShapeRecyclerView rvTq3;

  @NonNull
  public final TextView tvPurchaseNotes;

  @NonNull
  public final TextView tvSubTitlePayType;

  @NonNull
  public final VipManualView vipManualView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after all ten null checks pass.
   */
  private FragmentAiVipBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout mfcsLayout, @NonNull TextView mfcsTv, @NonNull RecyclerView rvPayType,
      @NonNull RecyclerView rvPrice, @NonNull ShapeRecyclerView rvTq,
      @NonNull ShapeRecyclerView rvTq2, @NonNull ShapeRecyclerView rvTq3,
      @NonNull TextView tvPurchaseNotes, @NonNull TextView tvSubTitlePayType,
      @NonNull VipManualView vipManualView) {
    this.rootView = rootView;
    this.mfcsLayout = mfcsLayout;
    this.mfcsTv = mfcsTv;
    this.rvPayType = rvPayType;
    this.rvPrice = rvPrice;
    this.rvTq = rvTq;
    this.rvTq2 = rvTq2;
    this.rvTq3 = rvTq3;
    this.tvPurchaseNotes = tvPurchaseNotes;
    this.tvSubTitlePayType = tvSubTitlePayType;
    this.vipManualView = vipManualView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAiVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout params; attaching is left to the explicit addView below. With attachToParent
    // true, the parent must be non-null, or addView is called on null and throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ai_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required ID fails right after
    // inflation instead of at first use of the field.
    return bind(root);
  }

  @NonNull
  public static FragmentAiVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one, so when a lookup
    // returns null, id still holds that view's ID. For example, if mfcs_layout is found but
    // mfcs_tv is not, the break leaves id equal to R.id.mfcs_tv, and the message names that view
    // rather than an earlier one.
    missingId: {
      // The resource ID is mfcs_layout while the field is mfcsLayout, so search the layout file
      // for the underscore form.
      id = R.id.mfcs_layout;
      LinearLayout mfcsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mfcsLayout == null) {
        break missingId;
      }

      id = R.id.mfcs_tv;
      TextView mfcsTv = ViewBindings.findChildViewById(rootView, id);
      if (mfcsTv == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvTq;
      ShapeRecyclerView rvTq = ViewBindings.findChildViewById(rootView, id);
      if (rvTq == null) {
        break missingId;
      }

      id = R.id.rvTq2;
      ShapeRecyclerView rvTq2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTq2 == null) {
        break missingId;
      }

      id = R.id.rvTq3;
      ShapeRecyclerView rvTq3 = ViewBindings.findChildViewById(rootView, id);
      if (rvTq3 == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNotes;
      TextView tvPurchaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotes == null) {
        break missingId;
      }

      id = R.id.tvSubTitlePayType;
      TextView tvSubTitlePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitlePayType == null) {
        break missingId;
      }

      id = R.id.vipManualView;
      VipManualView vipManualView = ViewBindings.findChildViewById(rootView, id);
      if (vipManualView == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned a view; the cast throws
      // ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentAiVipBinding((NestedScrollView) rootView, mfcsLayout, mfcsTv, rvPayType,
          rvPrice, rvTq, rvTq2, rvTq3, tvPurchaseNotes, tvSubTitlePayType, vipManualView);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the exception
    // names the view readably instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
