/*
 * Wraps the head_item_layout view tree, exposing an ImageView, four TextViews, a View named
 * lineView and the root LinearLayout. inflate builds the tree and passes it to bind. bind resolves
 * the six children by id in field order and stops at the first one absent, throwing a
 * NullPointerException that names it. The root is stored twice: in a private field used by getRoot
 * and in a public field called rootView, both holding the same object.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.lawreadlibrary.R;

public final class HeadItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView itemChecked;

  @NonNull
  public final TextView itemHeadBumen;

  @NonNull
  public final TextView itemHeadFbrq;

  @NonNull
  public final TextView itemHeadSsrq;

  @NonNull
  public final TextView itemHeadTitle;

  @NonNull
  public final View lineView;

  /**
   * Public handle on the root, identical to what getRoot returns, so either one reaches the item's
   * outer layout.
   */
  @NonNull
  public final LinearLayout rootView;

  private HeadItemLayoutBinding(@NonNull LinearLayout rootView_, @NonNull ImageView itemChecked,
      @NonNull TextView itemHeadBumen, @NonNull TextView itemHeadFbrq,
      @NonNull TextView itemHeadSsrq, @NonNull TextView itemHeadTitle, @NonNull View lineView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.itemChecked = itemChecked;
    this.itemHeadBumen = itemHeadBumen;
    this.itemHeadFbrq = itemHeadFbrq;
    this.itemHeadSsrq = itemHeadSsrq;
    this.itemHeadTitle = itemHeadTitle;
    this.lineView = lineView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to compute layout params. With attachToParent true the root is
    // added by addView below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.head_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup stores its id before searching, which is how the message below names the first
    // view not found. For example, it reports item_head_ssrq when the three lookups before it
    // resolve.
    missingId: {
      id = R.id.item_checked;
      ImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.item_head_bumen;
      TextView itemHeadBumen = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadBumen == null) {
        break missingId;
      }

      id = R.id.item_head_fbrq;
      TextView itemHeadFbrq = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadFbrq == null) {
        break missingId;
      }

      id = R.id.item_head_ssrq;
      TextView itemHeadSsrq = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadSsrq == null) {
        break missingId;
      }

      id = R.id.item_head_title;
      TextView itemHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadTitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, and the constructor receives this
      // same object as both rootView_ and rootView.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new HeadItemLayoutBinding((LinearLayout) rootView, itemChecked, itemHeadBumen,
          itemHeadFbrq, itemHeadSsrq, itemHeadTitle, lineView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
