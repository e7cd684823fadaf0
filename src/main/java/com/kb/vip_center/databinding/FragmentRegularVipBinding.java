/*
 * Binds the fragment_regular_vip layout to nine required child views: inflate creates the tree
 * from that layout and hands the root to bind. bind finds each child by ID and passes them all to
 * the private constructor. Any ID that cannot be found makes bind throw a NullPointerException
 * naming it, so a binding that is returned has every public field set. The root must be a
 * NestedScrollView, because bind casts it.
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
import com.kb.vip_center.ui.widget.VipCouponView;
import com.kb.vip_center.ui.widget.VipManualView;

public final class FragmentRegularVipBinding implements ViewBinding {
  /**
   * This is the inflated root; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final VipCouponView couponView;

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
  public final TextView tvPurchaseNotes;

  @NonNull
  public final TextView tvSubTitlePayType;

  @NonNull
  public final VipManualView vipManualView;

  /**
   * The constructor is private so that bind, with its null checks, is the only path that creates a
   * binding.
   */
  private FragmentRegularVipBinding(@NonNull NestedScrollView rootView,
      @NonNull VipCouponView couponView, @NonNull LinearLayout mfcsLayout, @NonNull TextView mfcsTv,
      @NonNull RecyclerView rvPayType, @NonNull RecyclerView rvPrice,
      @NonNull ShapeRecyclerView rvTq, @NonNull TextView tvPurchaseNotes,
      @NonNull TextView tvSubTitlePayType, @NonNull VipManualView vipManualView) {
    this.rootView = rootView;
    this.couponView = couponView;
    this.mfcsLayout = mfcsLayout;
    this.mfcsTv = mfcsTv;
    this.rvPayType = rvPayType;
    this.rvPrice = rvPrice;
    this.rvTq = rvTq;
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
  public static FragmentRegularVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching while still letting a non-null parent
    // provide layout params; attaching happens only through the addView below. If attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_regular_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go in the order written, with id reassigned before each search, so a break leaves id
    // on the first view not found. If couponView is missing, the block exits at the first step
    // with id equal to R.id.couponView, and none of the other eight are searched.
    missingId: {
      id = R.id.couponView;
      VipCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      // The resource ID is mfcs_layout while the field is mfcsLayout, so the layout file uses the
      // underscore form.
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

      // This line is reached only once all nine views exist; the cast throws ClassCastException
      // for a root that is not a NestedScrollView.
      return new FragmentRegularVipBinding((NestedScrollView) rootView, couponView, mfcsLayout,
          mfcsTv, rvPayType, rvPrice, rvTq, tvPurchaseNotes, tvSubTitlePayType, vipManualView);
    }
    // getResourceName gives the package:type/entry name used in the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
