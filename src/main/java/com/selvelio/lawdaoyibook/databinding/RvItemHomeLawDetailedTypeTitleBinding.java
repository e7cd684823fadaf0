/*
 * Binds a title row whose ShapeLinearLayout root also serves as bgLayout and holds one
 * ShapeTextView found by id. inflate builds rv_item_home_law_detailed_type_title and passes the
 * tree to bind. bind casts the root, looks up tv_law_type, and either returns the holder or throws
 * naming the missing id.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class RvItemHomeLawDetailedTypeTitleBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Refers to the same object as rootView, made public under its own name since getRoot is the
   * only other way to reach it.
   */
  @NonNull
  public final ShapeLinearLayout bgLayout;

  @NonNull
  public final ShapeTextView tvLawType;

  private RvItemHomeLawDetailedTypeTitleBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout bgLayout, @NonNull ShapeTextView tvLawType) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.tvLawType = tvLawType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomeLawDetailedTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHomeLawDetailedTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_home_law_detailed_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHomeLawDetailedTypeTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root comes from a cast rather than a lookup because findChildViewById searches the
      // views beneath rootView and skips rootView itself.
      ShapeLinearLayout bgLayout = (ShapeLinearLayout) rootView;

      id = R.id.tv_law_type;
      ShapeTextView tvLawType = ViewBindings.findChildViewById(rootView, id);
      if (tvLawType == null) {
        break missingId;
      }

      return new RvItemHomeLawDetailedTypeTitleBinding((ShapeLinearLayout) rootView, bgLayout,
          tvLawType);
    }
    // Only tv_law_type can be reported here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
