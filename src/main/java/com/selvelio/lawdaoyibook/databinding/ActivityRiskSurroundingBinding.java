/*
 * Holds typed references to the seven required views of the activity_risk_surrounding layout,
 * whose root is a LinearLayoutCompat. Its view set matches the risk details binding minus
 * clEmptyRoot232, ivIcon212 and tvMsg212, and content_view again maps to the contentView field.
 * Either inflate overload ends in bind, which finds each child by id in order. It returns an
 * instance only when all seven exist, and otherwise throws with the first missing id's name.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

public final class ActivityRiskSurroundingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.clHeadInfo, and non-null because bind throws before construction if it is
   * absent.
   */
  @NonNull
  public final ConstraintLayout clHeadInfo;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ShapeTextView tvGender;

  @NonNull
  public final ShapeTextView tvIdentity;

  @NonNull
  public final TextView tvName;

  private ActivityRiskSurroundingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clHeadInfo, @NonNull RecyclerView contentView,
      @NonNull ImageView ivHead, @NonNull TitleBarView titleBarView,
      @NonNull ShapeTextView tvGender, @NonNull ShapeTextView tvIdentity,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHeadInfo = clHeadInfo;
    this.contentView = contentView;
    this.ivHead = ivHead;
    this.titleBarView = titleBarView;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskSurroundingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskSurroundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_risk_surrounding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskSurroundingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup, and on success the return inside
    // it skips the throw entirely.
    missingId: {
      id = R.id.clHeadInfo;
      ConstraintLayout clHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInfo == null) {
        break missingId;
      }

      // The XML id is content_view while the field is contentView.
      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvGender;
      ShapeTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      ShapeTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root, and any other root type fails this cast with
      // ClassCastException.
      return new ActivityRiskSurroundingBinding((LinearLayoutCompat) rootView, clHeadInfo,
          contentView, ivHead, titleBarView, tvGender, tvIdentity, tvName);
    }
    // getResourceName yields the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
