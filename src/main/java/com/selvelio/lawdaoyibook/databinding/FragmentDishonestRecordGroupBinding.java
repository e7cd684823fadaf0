/*
 * Binds the fragment_dishonest_record_group layout, whose root is a MultiStateView, to a
 * RecyclerView and a CustomVipLockView found beneath it. The inflate overloads build the tree and
 * hand its root to bind. bind casts the root, looks up the two children in order, and throws
 * naming the first missing id. The root is stored both as the private root and as multiStateView.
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

import com.kb.vip_center.ui.widget.CustomVipLockView;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.R;

public final class FragmentDishonestRecordGroupBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvDishonestRecord;

  @NonNull
  public final CustomVipLockView vipLockView;

  /**
   * Only bind calls this, after both child lookups succeed.
   */
  private FragmentDishonestRecordGroupBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvDishonestRecord,
      @NonNull CustomVipLockView vipLockView) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rvDishonestRecord = rvDishonestRecord;
    this.vipLockView = vipLockView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishonestRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishonestRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back; attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dishonest_record_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishonestRecordGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs first and assigns no id; a root that is not a MultiStateView throws
      // ClassCastException before any lookup, not the missing-view exception.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.rv_dishonest_record;
      RecyclerView rvDishonestRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDishonestRecord == null) {
        break missingId;
      }

      // Looked up under the id vipLockView; if rv_dishonest_record was also missing, the break
      // above already ended the checks.
      id = R.id.vipLockView;
      CustomVipLockView vipLockView = ViewBindings.findChildViewById(rootView, id);
      if (vipLockView == null) {
        break missingId;
      }

      // Both children were found; the root fills both rootView and multiStateView.
      return new FragmentDishonestRecordGroupBinding((MultiStateView) rootView, multiStateView,
          rvDishonestRecord, vipLockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
