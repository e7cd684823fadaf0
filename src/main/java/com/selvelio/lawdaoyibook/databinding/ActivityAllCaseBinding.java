/*
 * Turns the activity_all_case layout into an object with final fields for its LinearLayoutCompat
 * root and four required children: a back ImageView, a MagicIndicator, a ShapeTextView and a
 * ViewPager2. inflate builds the tree and passes the root to bind. bind looks up each child by ID
 * and constructs the object only after all four are present; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAllCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShapeTextView tvSearchBtn;

  @NonNull
  public final ViewPager2 vp2Case;

  private ActivityAllCaseBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBackBtn,
      @NonNull MagicIndicator magicIndicator, @NonNull ShapeTextView tvSearchBtn,
      @NonNull ViewPager2 vp2Case) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.magicIndicator = magicIndicator;
    this.tvSearchBtn = tvSearchBtn;
    this.vp2Case = vp2Case;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_all_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCaseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a break it identifies the absent
    // view for the message below.
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      ShapeTextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.vp2_case;
      ViewPager2 vp2Case = ViewBindings.findChildViewById(rootView, id);
      if (vp2Case == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityAllCaseBinding((LinearLayoutCompat) rootView, ivBackBtn, magicIndicator,
          tvSearchBtn, vp2Case);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
