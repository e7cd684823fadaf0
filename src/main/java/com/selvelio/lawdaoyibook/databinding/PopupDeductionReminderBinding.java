/*
 * Wraps the popup_deduction_reminder tree in a holder of direct view references. The root is a
 * ShapeLinearLayout with seven required descendants: two ImageViews, a ShapeTextView, two
 * AppCompatTextViews and two TextViews. inflate creates the tree from the layout resource and
 * always ends in bind. bind looks the seven views up in a fixed order and returns the binding only
 * if every one exists. Otherwise it throws an exception naming the first view that was not found.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

/**
 * A view binding for layout <code>popup_deduction_reminder.xml</code>.
 */
public final class PopupDeductionReminderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btExit;

  @NonNull
  public final ShapeTextView btThink;

  @NonNull
  public final AppCompatTextView tvIdentity;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNumberContent;

  /**
   * The view found under the tvSurname id, held as an ImageView. A view of another type under that
   * id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView tvSurname;

  @NonNull
  public final TextView tvVipCount;

  /**
   * The constructor is private and only bind calls it, after all seven lookups have succeeded, so
   * none of the fields is ever null.
   */
  private PopupDeductionReminderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView btExit, @NonNull ShapeTextView btThink,
      @NonNull AppCompatTextView tvIdentity, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvNumberContent, @NonNull ImageView tvSurname,
      @NonNull TextView tvVipCount) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.btThink = btThink;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvNumberContent = tvNumberContent;
    this.tvSurname = tvSurname;
    this.tvVipCount = tvVipCount;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeductionReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeductionReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters but is not attached here. The addView call
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_deduction_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeductionReminderBinding bind(@NonNull View rootView) {
    int id;
    // A worked trace: if bt_exit is found but bt_think is missing, id already holds bt_think when
    // the break runs. The message then names bt_think, and the five later ids are never looked up.
    missingId: {
      id = R.id.bt_exit;
      ImageView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.bt_think;
      ShapeTextView btThink = ViewBindings.findChildViewById(rootView, id);
      if (btThink == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      AppCompatTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_content;
      TextView tvNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      ImageView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvVipCount;
      TextView tvVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCount == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // ShapeLinearLayout throws ClassCastException here.
      return new PopupDeductionReminderBinding((ShapeLinearLayout) rootView, btExit, btThink,
          tvIdentity, tvName, tvNumberContent, tvSurname, tvVipCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
