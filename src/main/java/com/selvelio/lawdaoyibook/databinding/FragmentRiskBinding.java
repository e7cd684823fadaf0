/*
 * Binds the fragment_risk layout, a MultiStateView root holding a ShapeLinearLayout and two
 * RecyclerViews. bind casts the root first, so a root of another type fails with
 * ClassCastException before any child lookup. It then finds risk_layout, rv_InfoTypeList and
 * rv_peripheral_risk in turn, and throws a NullPointerException naming the first one absent.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.R;

public final class FragmentRiskBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ShapeLinearLayout riskLayout;

  @NonNull
  public final RecyclerView rvInfoTypeList;

  /**
   * rvInfoTypeList and rvPeripheralRisk share a type, so their constructor arguments could be
   * swapped without a compile error; bind passes them in field order.
   */
  @NonNull
  public final RecyclerView rvPeripheralRisk;

  private FragmentRiskBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull ShapeLinearLayout riskLayout,
      @NonNull RecyclerView rvInfoTypeList, @NonNull RecyclerView rvPeripheralRisk) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.riskLayout = riskLayout;
    this.rvInfoTypeList = rvInfoTypeList;
    this.rvPeripheralRisk = rvPeripheralRisk;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's MultiStateView root, which
    // bind casts. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskBinding bind(@NonNull View rootView) {
    MultiStateView multiStateView = (MultiStateView) rootView;

    int id = R.id.risk_layout;
    ShapeLinearLayout riskLayout = ViewBindings.findChildViewById(rootView, id);
    if (riskLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The id is mixed-case, unlike its neighbors, and must match the layout's resource name
    // exactly; an error here would end with ":id/rv_InfoTypeList".
    id = R.id.rv_InfoTypeList;
    RecyclerView rvInfoTypeList = ViewBindings.findChildViewById(rootView, id);
    if (rvInfoTypeList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rv_peripheral_risk;
    RecyclerView rvPeripheralRisk = ViewBindings.findChildViewById(rootView, id);
    if (rvPeripheralRisk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRiskBinding((MultiStateView) rootView, multiStateView, riskLayout,
        rvInfoTypeList, rvPeripheralRisk);
  }
}
