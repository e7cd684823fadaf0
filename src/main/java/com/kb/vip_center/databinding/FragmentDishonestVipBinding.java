/*
 * Binds the fragment_dishonest_vip layout to six required child views: inflate creates the tree
 * from that layout, and bind resolves each view by ID before calling the private constructor. If
 * any lookup comes back null, bind throws instead of returning a partial binding, so callers can
 * use every public field without null checks.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.vip_center.R;
import com.kb.vip_center.ui.widget.VipManualView;

public final class FragmentDishonestVipBinding implements ViewBinding {
  /**
   * This is the inflated root, returned by getRoot as a NestedScrollView; bind casts the incoming
   * view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvPurchaseNotes;

  @NonNull
  public final TextView tvSubTitlePayType;

  @NonNull
  public final TextView tvVipCount;

  @NonNull
  public final VipManualView vipManualView;

  /**
   * Only bind calls this constructor, and only after all six views were found.
   */
  private FragmentDishonestVipBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPayType, @NonNull RecyclerView rvPrice,
      @NonNull TextView tvPurchaseNotes, @NonNull TextView tvSubTitlePayType,
      @NonNull TextView tvVipCount, @NonNull VipManualView vipManualView) {
    this.rootView = rootView;
    this.rvPayType = rvPayType;
    this.rvPrice = rvPrice;
    this.tvPurchaseNotes = tvPurchaseNotes;
    this.tvSubTitlePayType = tvSubTitlePayType;
    this.tvVipCount = tvVipCount;
    this.vipManualView = vipManualView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishonestVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishonestVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: the parent, if any, only shapes the layout params,
    // and the addView below does the attaching. Passing attachToParent true with a null parent
    // reaches addView on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dishonest_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishonestVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores the ID before searching, so a null result breaks out with id still naming
    // the view that was not found. If only tvVipCount is absent, the first four lookups pass, id
    // becomes R.id.tvVipCount, and that is the name reported.
    missingId: {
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

      id = R.id.tvVipCount;
      TextView tvVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCount == null) {
        break missingId;
      }

      id = R.id.vipManualView;
      VipManualView vipManualView = ViewBindings.findChildViewById(rootView, id);
      if (vipManualView == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind is given a root of another
      // type.
      return new FragmentDishonestVipBinding((NestedScrollView) rootView, rvPayType, rvPrice,
          tvPurchaseNotes, tvSubTitlePayType, tvVipCount, vipManualView);
    }
    // The integer ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
