/*
 * Binds the start screen layout to typed fields. inflate creates the tree from
 * R.layout.activity_start_guide_page and passes it to bind, which looks up the logo image and the
 * app name text and returns one instance holding them with the ConstraintLayout root. The fields
 * are final and set once, so the binding stays tied to the tree it was built from.
 */
package com.kb.guide_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.guide_module.R;

/**
 * Holds the views of R.layout.activity_start_guide_page, the start screen before the guide: the app
 * logo and the app name.
 */
public final class ActivityStartGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvAppname;

  private ActivityStartGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView tvAppname) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvAppname = tvAppname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is always passed to bind, so a layout lacking imgLogo or tvAppname fails
    // here with a NullPointerException rather than later, when a field is used.
    View root = inflater.inflate(R.layout.activity_start_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartGuidePageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvAppname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityStartGuidePageBinding((ConstraintLayout) rootView, imgLogo, tvAppname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
