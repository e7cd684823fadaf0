/*
 * Gives typed access to the activity_dishonest_history layout: a LinearLayoutCompat root and eight
 * required children. They include two TextView and two ShapeTextView controls, a RelativeLayout, a
 * MultiStateView and a RecyclerView. Every path to an instance goes through bind, either called
 * directly on an existing view or reached from an inflate overload, and bind constructs the object
 * only after all eight lookups succeed. The fields are final and set once in the private
 * constructor.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.kb.dishonest_module.R;
import com.kennyc.view.MultiStateView;

public final class ActivityDishonestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field name keeps the capital C of its resource ID, R.id.ChoiceLayout, unlike the
   * camel-case fields that follow.
   */
  @NonNull
  public final RelativeLayout ChoiceLayout;

  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final TextView clearBt;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvDelete;

  private ActivityDishonestHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout ChoiceLayout, @NonNull TextView cancelBt, @NonNull TextView clearBt,
      @NonNull MultiStateView msv, @NonNull RecyclerView rvData,
      @NonNull TitleBarView titleBarView, @NonNull ShapeTextView tvAll,
      @NonNull ShapeTextView tvDelete) {
    this.rootView = rootView;
    this.ChoiceLayout = ChoiceLayout;
    this.cancelBt = cancelBt;
    this.clearBt = clearBt;
    this.msv = msv;
    this.rvData = rvData;
    this.titleBarView = titleBarView;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishonestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishonestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins it on the next line when
    // attachToParent is true, which then needs a non-null parent, and that happens before bind, so
    // a failed lookup leaves the root attached.
    View root = inflater.inflate(R.layout.activity_dishonest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishonestHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in constructor-argument order, so when several children are missing only the
    // first is reported; e.g. with both cancel_bt and tv_delete absent, the exception names
    // cancel_bt.
    missingId: {
      id = R.id.ChoiceLayout;
      RelativeLayout ChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ChoiceLayout == null) {
        break missingId;
      }

      // Resource IDs here use underscores, like cancel_bt, while fields are camel case. Renaming
      // an ID in the layout changes the R.id constant this line refers to, so both must change
      // together.
      id = R.id.cancel_bt;
      TextView cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.clear_bt;
      TextView clearBt = ViewBindings.findChildViewById(rootView, id);
      if (clearBt == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ActivityDishonestHistoryBinding((LinearLayoutCompat) rootView, ChoiceLayout,
          cancelBt, clearBt, msv, rvData, titleBarView, tvAll, tvDelete);
    }
    // getResourceName turns the int left in id by the failed step into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
