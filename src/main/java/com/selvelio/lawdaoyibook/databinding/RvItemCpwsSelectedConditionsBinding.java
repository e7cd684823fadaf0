/*
 * Wraps rv_item_cpws_selected_conditions, whose root is a single ShapeTextView; bind casts that
 * root and stores it as both rootView and tvKeyword, so text or shape changes through either field
 * affect the same view.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class RvItemCpwsSelectedConditionsBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvKeyword;

  private RvItemCpwsSelectedConditionsBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCpwsSelectedConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCpwsSelectedConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent only when asked, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.rv_item_cpws_selected_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCpwsSelectedConditionsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a root that is not a
    // ShapeTextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvKeyword = (ShapeTextView) rootView;

    return new RvItemCpwsSelectedConditionsBinding((ShapeTextView) rootView, tvKeyword);
  }
}
