/*
 * Binds the plain guide page layout. inflate builds R.layout.fragment_guide_start and passes the
 * root to bind, which finds the image, the text and the next button and wraps them with the
 * ConstraintLayout root. A fragment keeps the returned instance and reaches each view through its
 * final fields, which bind has checked are non-null.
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

import com.hjq.shape.view.ShapeTextView;
import com.kb.guide_module.R;

/**
 * Holds the views of R.layout.fragment_guide_start, one plain guide page: a picture, its text and
 * the next button.
 */
public final class FragmentGuideStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeTextView tvNextBtn;

  @NonNull
  public final TextView tvValue;

  /**
   * Private: instances come only from bind, after each of the three views has been found.
   */
  private FragmentGuideStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ShapeTextView tvNextBtn, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvNextBtn = tvNextBtn;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView then attaches the root, so
    // passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvNextBtn;
      ShapeTextView tvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new FragmentGuideStartBinding((ConstraintLayout) rootView, ivImg, tvNextBtn, tvValue);
    }
    // Reached only through a break, with id set to the first view not found among ivImg, tvNextBtn
    // and tvValue, checked in that order. The exception keeps the caller from getting a partly
    // bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
