/*
 * Wraps one inflated key/value row: a LinearLayout root holding a JustifyTextView for the key, a
 * TextView for the value and a divider view. The inflate methods build the row from its layout
 * resource and pass the root to bind, and bind can also be called directly on a row that already
 * exists. Either way the fields are set once in the constructor and never change.
 */
package com.selvelio.cpws_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.cpws_module.R;
import com.dalbelia.basemodule.utils.JustifyTextView;

public final class ItemCpwsCaseBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifyTextView tvBaseInfoKey;

  @NonNull
  public final TextView tvBaseInfoValue;

  @NonNull
  public final View viewLine;

  private ItemCpwsCaseBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull JustifyTextView tvBaseInfoKey, @NonNull TextView tvBaseInfoValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBaseInfoKey = tvBaseInfoKey;
    this.tvBaseInfoValue = tvBaseInfoValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpwsCaseBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the returned view is the row itself. When attachToParent is
   * true the row is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static ItemCpwsCaseBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cpws_case_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpwsCaseBaseInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup. If a child is missing, the break leaves id holding that
    // child's id, so the exception names it, for example the resource name of tv_base_info_value
    // when only the key view was found.
    int id;
    missingId: {
      id = R.id.tv_base_info_key;
      JustifyTextView tvBaseInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_base_info_value;
      TextView tvBaseInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCpwsCaseBaseInfoBinding((LinearLayout) rootView, tvBaseInfoKey,
          tvBaseInfoValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
