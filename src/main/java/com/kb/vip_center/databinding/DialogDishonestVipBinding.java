/*
 * Binds the dialog_dishonest_vip layout to six typed child-view fields under a LinearLayout root.
 * The flow runs inflate, then bind, then the private constructor. bind finds every id before
 * constructing, so a returned binding never has a null field, and a layout missing any view fails
 * inside bind. The fields, types and check order match DialogDishonestPayPointVipBinding; only the
 * inflated layout differs.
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

public final class DialogDishonestVipBinding implements ViewBinding {
  /**
   * The same object getRoot returns. It must be a LinearLayout, or the cast in bind throws.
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
   * Private and reached only from bind, once all six views are found.
   */
  private DialogDishonestVipBinding(@NonNull LinearLayout rootView,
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
  public static DialogDishonestVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that depend on a container are not
    // applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDishonestVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout root and not parent. Attaching
    // happens below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_dishonest_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDishonestVipBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. For example, if tvCloseBtn and
      // tv_title are both missing, the message names tvCloseBtn.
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

      // All six lookups passed; the root is cast to LinearLayout here.
      return new DialogDishonestVipBinding((LinearLayout) rootView, etIdentity, rvVipNumber,
          tvCloseBtn, tvContent, tvQueryBtn, tvTitle);
    }
    // Reads the resource name of the failed id from rootView's resources to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
