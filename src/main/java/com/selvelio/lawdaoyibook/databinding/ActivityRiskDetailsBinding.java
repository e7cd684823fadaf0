/*
 * Holds typed references to ten required views in the activity_risk_details layout under a
 * LinearLayoutCompat root: two ConstraintLayouts, a RecyclerView, an ImageView, an
 * AppCompatImageView, a TitleBarView, two ShapeTextViews, an AppCompatTextView and a TextView. The
 * inflate overloads inflate the layout and pass the root to bind, which searches for each child by
 * id in declaration order. bind builds the binding only when all ten are found, so every public
 * field is non-null on any returned instance. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

public final class ActivityRiskDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clEmptyRoot232;

  @NonNull
  public final ConstraintLayout clHeadInfo;

  /**
   * Bound from R.id.content_view, so the field name differs from the id used in the layout XML,
   * and a search for contentView there finds nothing.
   */
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCompatImageView ivIcon212;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ShapeTextView tvGender;

  @NonNull
  public final ShapeTextView tvIdentity;

  @NonNull
  public final AppCompatTextView tvMsg212;

  @NonNull
  public final TextView tvName;

  private ActivityRiskDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clEmptyRoot232, @NonNull ConstraintLayout clHeadInfo,
      @NonNull RecyclerView contentView, @NonNull ImageView ivHead,
      @NonNull AppCompatImageView ivIcon212, @NonNull TitleBarView titleBarView,
      @NonNull ShapeTextView tvGender, @NonNull ShapeTextView tvIdentity,
      @NonNull AppCompatTextView tvMsg212, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clEmptyRoot232 = clEmptyRoot232;
    this.clHeadInfo = clHeadInfo;
    this.contentView = contentView;
    this.ivHead = ivHead;
    this.ivIcon212 = ivIcon212;
    this.titleBarView = titleBarView;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvMsg212 = tvMsg212;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, and the addView below attaches, which needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_risk_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With ten lookups in sequence, a missing R.id.tvGender breaks out with id set to it, and
    // tvIdentity, tvMsg212 and tvName are never searched, so the message shows only that one name.
    missingId: {
      id = R.id.clEmptyRoot232;
      ConstraintLayout clEmptyRoot232 = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyRoot232 == null) {
        break missingId;
      }

      id = R.id.clHeadInfo;
      ConstraintLayout clHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInfo == null) {
        break missingId;
      }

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

      id = R.id.ivIcon212;
      AppCompatImageView ivIcon212 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon212 == null) {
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

      id = R.id.tvMsg212;
      AppCompatTextView tvMsg212 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg212 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat, and a different root throws
      // ClassCastException before the constructor runs.
      return new ActivityRiskDetailsBinding((LinearLayoutCompat) rootView, clEmptyRoot232,
          clHeadInfo, contentView, ivHead, ivIcon212, titleBarView, tvGender, tvIdentity, tvMsg212,
          tvName);
    }
    // Resolves the int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
