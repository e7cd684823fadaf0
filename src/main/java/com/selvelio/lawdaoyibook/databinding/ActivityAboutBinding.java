/*
 * Turns the activity_about layout into an object whose final fields hold its nine required child
 * views, so callers can reach each child without looking it up by ID. Both inflate overloads build
 * the view tree from R.layout.activity_about and pass its root to bind. bind finds every child by
 * ID and only then calls the private constructor, so an instance exists only when all nine were
 * found. If any child is missing, bind throws a NullPointerException rather than leaving a field
 * null.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; bind casts the root to LinearLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barTitleView;

  @NonNull
  public final RelativeLayout clTopBarRoot;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barTitleView, @NonNull RelativeLayout clTopBarRoot,
      @NonNull AppCompatImageView imgLogo, @NonNull ImageView ivBackBtn,
      @NonNull TextView tvAppname, @NonNull TextView tvIcp, @NonNull TextView tvVersion,
      @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.barTitleView = barTitleView;
    this.clTopBarRoot = clTopBarRoot;
    this.imgLogo = imgLogo;
    this.ivBackBtn = ivBackBtn;
    this.tvAppname = tvAppname;
    this.tvIcp = tvIcp;
    this.tvVersion = tvVersion;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached, so the caller must
    // place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's own root, which bind needs; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: each step stores its ID in id before
    // searching, so after a break id names the first child that was not found, and lookups after
    // it never run.
    missingId: {
      id = R.id.bar_title_view;
      RelativeLayout barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.cl_top_bar_root;
      RelativeLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvYhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tvYszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every field the constructor
      // receives is non-null.
      return new ActivityAboutBinding((LinearLayout) rootView, barTitleView, clTopBarRoot, imgLogo,
          ivBackBtn, tvAppname, tvIcp, tvVersion, tvYhxy, tvYszc);
    }
    // The message gives the full resource name, e.g. com.selvelio.lawdaoyibook:id/tv_icp, not the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
