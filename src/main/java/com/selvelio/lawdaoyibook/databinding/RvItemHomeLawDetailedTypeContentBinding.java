/*
 * Binds a layout whose root is itself a ShapeTextView, so there are no child lookups. bind rejects
 * null and wraps the view, and the same object ends up in both rootView and tvLawType.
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

public final class RvItemHomeLawDetailedTypeContentBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvLawType;

  private RvItemHomeLawDetailedTypeContentBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvLawType) {
    this.rootView = rootView;
    this.tvLawType = tvLawType;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomeLawDetailedTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHomeLawDetailedTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_home_law_detailed_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHomeLawDetailedTypeContentBinding bind(@NonNull View rootView) {
    // With no lookup to fail, nothing else here would reject a null view: casting null succeeds in
    // Java, and the constructor would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class fails this cast with ClassCastException; the root needs no id
    // because it is taken directly.
    ShapeTextView tvLawType = (ShapeTextView) rootView;

    return new RvItemHomeLawDetailedTypeContentBinding((ShapeTextView) rootView, tvLawType);
  }
}
