/*
 * Binds the rv_item_start_page2_item layout, whose ConstraintLayout root holds a
 * LottieAnimationView under the checkbox ID and a tvCareer text. bind looks up those two children
 * and reuses the root itself as rootConsLayout. As a result, getRoot and the rootConsLayout field
 * refer to the same object.
 */
package com.kb.guide_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kb.guide_module.R;

public final class RvItemStartPage2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView checkbox;

  /**
   * The same object as rootView, exposed as a public field; it is never looked up as a child.
   */
  @NonNull
  public final ConstraintLayout rootConsLayout;

  @NonNull
  public final TextView tvCareer;

  private RvItemStartPage2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView checkbox, @NonNull ConstraintLayout rootConsLayout,
      @NonNull TextView tvCareer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rootConsLayout = rootConsLayout;
    this.tvCareer = tvCareer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemStartPage2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemStartPage2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here supplies layout params only; attachToParent true needs it to be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.rv_item_start_page2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemStartPage2ItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Under this ID the view is a LottieAnimationView, not a CheckBox, despite the name.
      id = R.id.checkbox;
      LottieAnimationView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root's own ID cannot
      // be found that way and is cast directly. id is not changed first, so a non-ConstraintLayout
      // root raises ClassCastException rather than the missing-view error.
      ConstraintLayout rootConsLayout = (ConstraintLayout) rootView;

      id = R.id.tvCareer;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as rootConsLayout.
      return new RvItemStartPage2ItemBinding((ConstraintLayout) rootView, checkbox, rootConsLayout,
          tvCareer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
