/*
 * Wraps the fragment_guide_vip layout in an object whose final fields point at its banner, back
 * image, kef_layout text, title bar, list, pay button and agreement text. Both inflate overloads
 * end in bind, which finds each child under the root by ID and hands them to the private
 * constructor. An instance therefore exists only when all seven children were found. Callers keep
 * the returned binding and show the view from getRoot.
 */
package com.kb.guide_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.guide_module.R;
import com.youth.banner.Banner;

public final class FragmentGuideVipBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts the given view to LinearLayout, so a layout with
   * any other root type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView kefLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeTextView tvPayBtn;

  @NonNull
  public final TextView tvVipAgreementUrlBtn;

  private FragmentGuideVipBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBackBtn, @NonNull TextView kefLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvData, @NonNull ShapeTextView tvPayBtn,
      @NonNull TextView tvVipAgreementUrlBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBackBtn = ivBackBtn;
    this.kefLayout = kefLayout;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.tvPayBtn = tvPayBtn;
    this.tvVipAgreementUrlBtn = tvVipAgreementUrlBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; attachment happens below, only when asked for.
    View root = inflater.inflate(R.layout.fragment_guide_vip, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the ID whose lookup came back null.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.kef_layout;
      TextView kefLayout = ViewBindings.findChildViewById(rootView, id);
      if (kefLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvPayBtn;
      ShapeTextView tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tvVipAgreementUrlBtn;
      TextView tvVipAgreementUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreementUrlBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentGuideVipBinding((LinearLayout) rootView, banner, ivBackBtn, kefLayout,
          rlTitle, rvData, tvPayBtn, tvVipAgreementUrlBtn);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
