/*
 * Binds the gbsj_pop_layout layout, whose root is a ShapeLinearLayout, to typed fields for the
 * ShapeTextViews startGBTime, endGBTime and txtGbQd and the LinearLayout llPk. inflate creates the
 * tree and passes its root to bind. bind returns a holder only when all four ids resolve;
 * otherwise it throws with the missing id's name.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class GbsjPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView endGBTime;

  @NonNull
  public final LinearLayout llPk;

  @NonNull
  public final ShapeTextView startGBTime;

  @NonNull
  public final ShapeTextView txtGbQd;

  /**
   * Three parameters share the ShapeTextView type, so a reordered argument list in bind would
   * still compile but bind the wrong views. Keep the sequence endGBTime, llPk, startGBTime,
   * txtGbQd.
   */
  private GbsjPopLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView endGBTime, @NonNull LinearLayout llPk,
      @NonNull ShapeTextView startGBTime, @NonNull ShapeTextView txtGbQd) {
    this.rootView = rootView;
    this.endGBTime = endGBTime;
    this.llPk = llPk;
    this.startGBTime = startGBTime;
    this.txtGbQd = txtGbQd;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbsjPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbsjPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.gbsj_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbsjPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endGBTime;
      ShapeTextView endGBTime = ViewBindings.findChildViewById(rootView, id);
      if (endGBTime == null) {
        break missingId;
      }

      id = R.id.ll_pk;
      LinearLayout llPk = ViewBindings.findChildViewById(rootView, id);
      if (llPk == null) {
        break missingId;
      }

      id = R.id.startGBTime;
      ShapeTextView startGBTime = ViewBindings.findChildViewById(rootView, id);
      if (startGBTime == null) {
        break missingId;
      }

      id = R.id.txt_gb_qd;
      ShapeTextView txtGbQd = ViewBindings.findChildViewById(rootView, id);
      if (txtGbQd == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, and the cast requires the root to
      // be a ShapeLinearLayout.
      return new GbsjPopLayoutBinding((ShapeLinearLayout) rootView, endGBTime, llPk, startGBTime,
          txtGbQd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
