/*
 * Binds the dialog_dishonest_pay_point_vip layout, whose root is a LinearLayout, to six typed
 * fields for its child views. inflate builds the tree and calls bind. bind resolves each id and
 * stops at the first missing one; only when all are found does the private constructor run, so
 * every field is set once and is non-null. DialogDishonestVipBinding has the same fields, types
 * and lookup order but reads dialog_dishonest_vip.
 */
package com.kb.vip_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.vip_center.R;

public final class DialogDishonestPayPointVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so binding a root of
   * another type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout etIdentity;

  @NonNull
  public final RecyclerView rvVipNumber;

  @NonNull
  public final ImageView tvCloseBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvQueryBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all six views have been found.
   */
  private DialogDishonestPayPointVipBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout etIdentity, @NonNull RecyclerView rvVipNumber,
      @NonNull ImageView tvCloseBtn, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvQueryBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etIdentity = etIdentity;
    this.rvVipNumber = rvVipNumber;
    this.tvCloseBtn = tvCloseBtn;
    this.tvContent = tvContent;
    this.tvQueryBtn = tvQueryBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDishonestPayPointVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDishonestPayPointVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than parent, which
    // is what bind needs. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.dialog_dishonest_pay_point_vip, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDishonestPayPointVipBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks go in field order, and the first absent id ends the search. For example, a layout
      // lacking both rvVipNumber and tvQueryBtn reports rvVipNumber.
      id = R.id.etIdentity;
      ShapeLinearLayout etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.rvVipNumber;
      RecyclerView rvVipNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvVipNumber == null) {
        break missingId;
      }

      id = R.id.tvCloseBtn;
      ImageView tvCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      // The ids tv_content and tv_title are snake case while their fields are tvContent and
      // tvTitle. When editing the layout, search by the id form.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvQueryBtn;
      ShapeTextView tvQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDishonestPayPointVipBinding((LinearLayout) rootView, etIdentity, rvVipNumber,
          tvCloseBtn, tvContent, tvQueryBtn, tvTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
