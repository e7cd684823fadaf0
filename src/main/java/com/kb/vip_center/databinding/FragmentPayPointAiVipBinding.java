/*
 * Binds the fragment_pay_point_ai_vip layout to nine required child views: inflate creates the
 * tree from that layout and passes its root to bind. bind resolves each child by ID, in field
 * order, and builds the binding through the private constructor. A single missing view stops the
 * process with a NullPointerException naming that ID, so a returned binding never holds a null
 * field. bind also requires the root to be a NestedScrollView, since it casts the root to that
 * type.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentPayPointAiVipBinding implements ViewBinding {
  /**
   * This is the inflated root, exposed through getRoot with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBanner;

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
   * The constructor is private so that instances come only from bind, which checks each argument
   * for null first.
   */
  private FragmentPayPointAiVipBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBanner, @NonNull RecyclerView rvPayType, @NonNull RecyclerView rvPrice,
      @NonNull ShapeRecyclerView rvTq, @NonNull ShapeRecyclerView rvTq2,
      @NonNull ShapeRecyclerView rvTq3, @NonNull TextView tvPurchaseNotes,
      @NonNull TextView tvSubTitlePayType, @NonNull VipManualView vipManualView) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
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

  @NonNull
  public static FragmentPayPointAiVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPointAiVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent's layout params still apply while
    // attaching stays under the flag below. A true flag with a null parent makes addView run on
    // null and throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pay_point_ai_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing required ID surfaces immediately after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentPayPointAiVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The first null lookup ends the block with id still set to the ID just tried, which decides
    // what the error reports. For example, if iv_banner, rvPayType and rvPrice resolve but rvTq
    // does not, id is R.id.rvTq at the break, and later views are never searched.
    missingId: {
      // The resource ID is iv_banner while the field is ivBanner; use the underscore form when
      // looking in the layout.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      // This line is reached only after all nine lookups succeeded; the cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new FragmentPayPointAiVipBinding((NestedScrollView) rootView, ivBanner, rvPayType,
          rvPrice, rvTq, rvTq2, rvTq3, tvPurchaseNotes, tvSubTitlePayType, vipManualView);
    }
    // The integer ID becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
