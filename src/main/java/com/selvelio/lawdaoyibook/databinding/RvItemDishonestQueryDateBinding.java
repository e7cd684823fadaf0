/*
 * Wraps rv_item_dishonest_query_date, a layout whose root is one AppCompatTextView; bind casts the
 * root and stores it as both rootView and tvDate, so the two names reach the same view.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvelio.lawdaoyibook.R;

public final class RvItemDishonestQueryDateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  private RvItemDishonestQueryDateBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDishonestQueryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDishonestQueryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only shapes the layout params; addView attaches
    // it afterwards and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_dishonest_query_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDishonestQueryDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not an AppCompatTextView.
    AppCompatTextView tvDate = (AppCompatTextView) rootView;

    return new RvItemDishonestQueryDateBinding((AppCompatTextView) rootView, tvDate);
  }
}
