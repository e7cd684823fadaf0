/*
 * Holds typed references into the rv_item_pay_type row: a LinearLayoutCompat root with a checkbox,
 * an ImageView and a TextView. Apart from its layout and root type, it has the same fields as
 * RvItemExitPayTypeBinding. Both inflate overloads feed bind, which finds the three children by id
 * in order and throws a NullPointerException naming the first one absent.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.vip_center.R;

public final class RvItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayTypeName;

  private RvItemPayTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivPayIcon,
      @NonNull TextView tvPayTypeName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPayIcon = ivPayIcon;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false for the inflater. addView below attaches the row by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first null wins. If checkbox is found and ivPayIcon is not, id stays R.id.ivPayIcon, the
    // block is left, and tvPayTypeName is skipped.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tvPayTypeName;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // A ClassCastException follows if the layout root is not a LinearLayoutCompat.
      return new RvItemPayTypeBinding((LinearLayoutCompat) rootView, checkbox, ivPayIcon,
          tvPayTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
