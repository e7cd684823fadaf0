/*
 * Wraps rv_item_dialog_search_type, a layout made of one ShapeTextView: inflate creates it and
 * bind casts the root, keeping it as both rootView and tvSearchTypeName, which therefore refer to
 * the same view.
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

public final class RvItemDialogSearchTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvSearchTypeName;

  private RvItemDialogSearchTypeBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvSearchTypeName) {
    this.rootView = rootView;
    this.tvSearchTypeName = tvSearchTypeName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDialogSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDialogSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_dialog_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDialogSearchTypeBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView; a root of any type other than ShapeTextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvSearchTypeName = (ShapeTextView) rootView;

    return new RvItemDialogSearchTypeBinding((ShapeTextView) rootView, tvSearchTypeName);
  }
}
