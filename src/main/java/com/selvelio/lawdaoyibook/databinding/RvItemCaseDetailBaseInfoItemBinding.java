/*
 * Binds the rv_item_case_detail_base_info_item layout, a LinearLayout holding a JustifyTextView
 * key and a TextView value, to typed final fields. The inflate overloads create the layout and
 * pass its root to bind, which looks up both ids and throws if either is absent.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;
import com.dalbelia.basemodule.utils.JustifyTextView;

public final class RvItemCaseDetailBaseInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifyTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private RvItemCaseDetailBaseInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull JustifyTextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCaseDetailBaseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCaseDetailBaseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, and attaching is left to
    // the check below; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.rv_item_case_detail_base_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCaseDetailBaseInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvKey is checked first, so when both views are missing, the message names tvKey; if only
    // tvValue is absent, id is left at R.id.tvValue when the block exits.
    missingId: {
      id = R.id.tvKey;
      JustifyTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new RvItemCaseDetailBaseInfoItemBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
