/*
 * Binds jie_item_layout: an ImageView itemChecked, a TextView itemJie and a View lineView inside a
 * LinearLayout root. inflate hands the tree to bind, which checks those three ids in order and
 * throws a NullPointerException naming the first one missing. As in HeadItemLayoutBinding, the
 * root is stored in both the private rootView_ and the public rootView.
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

public final class JieItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView itemChecked;

  @NonNull
  public final TextView itemJie;

  @NonNull
  public final View lineView;

  /**
   * Public alias of the root; getRoot returns the same object through rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  private JieItemLayoutBinding(@NonNull LinearLayout rootView_, @NonNull ImageView itemChecked,
      @NonNull TextView itemJie, @NonNull View lineView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.itemChecked = itemChecked;
    this.itemJie = itemJie;
    this.lineView = lineView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static JieItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JieItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.jie_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JieItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // item_checked and lineView are ids shared with head_item_layout, but the lookup is confined
      // to this root's views, so they resolve independently.
      id = R.id.item_checked;
      ImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.item_jie;
      TextView itemJie = ViewBindings.findChildViewById(rootView, id);
      if (itemJie == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new JieItemLayoutBinding((LinearLayout) rootView, itemChecked, itemJie, lineView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
