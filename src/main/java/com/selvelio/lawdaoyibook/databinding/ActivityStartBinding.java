/*
 * Binds the activity_start layout, a RelativeLayout root holding a logo image, an app-name text
 * view and an AspectRatioTextureView, to typed fields. Inflation and external binding both go
 * through bind, which requires all three children and throws otherwise.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.widget.AspectRatioTextureView;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final AspectRatioTextureView videoView;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull TextView tvAppname,
      @NonNull AspectRatioTextureView videoView) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvAppname = tvAppname;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as this layout's
    // root, which bind then searches and casts. Attachment, if asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.videoView;
      AspectRatioTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      // A missing videoView means imgLogo and tv_appname were already found, and id still holds
      // R.id.videoView when control reaches the throw.
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root of activity_start to be a RelativeLayout. It runs after the
      // child checks, so a wrong root type shows up as ClassCastException.
      return new ActivityStartBinding((RelativeLayout) rootView, imgLogo, tvAppname, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
