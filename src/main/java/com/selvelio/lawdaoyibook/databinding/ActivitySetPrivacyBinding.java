/*
 * Binds the activity_set_privacy layout to typed references to its root and five child views. Both
 * inflate overloads funnel into bind, and bind can also be called on a view inflated elsewhere. It
 * resolves every required child before building the holder, so a caller either gets all references
 * or an exception, never a partially filled object.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

public final class ActivitySetPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btLvyin;

  @NonNull
  public final ConstraintLayout clTopBarRoot;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvAllow2;

  @NonNull
  public final TextView tvLvyin;

  private ActivitySetPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btLvyin,
      @NonNull ConstraintLayout clTopBarRoot, @NonNull ImageView ivBackBtn,
      @NonNull TextView tvAllow2, @NonNull TextView tvLvyin) {
    this.rootView = rootView;
    this.btLvyin = btLvyin;
    this.clTopBarRoot = clTopBarRoot;
    this.ivBackBtn = ivBackBtn;
    this.tvAllow2 = tvAllow2;
    this.tvLvyin = tvLvyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that container, while the
    // attach flag stays false so the call returns the layout's own root. If inflate did the
    // attaching, the returned view would be the parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_set_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still set to the lookup that failed. For example, if bt_lvyin, cl_top_bar_root
    // and iv_back_btn resolve but tv_allow2 does not, the message names tv_allow2 and tv_lvyin is
    // never searched.
    missingId: {
      id = R.id.bt_lvyin;
      LinearLayout btLvyin = ViewBindings.findChildViewById(rootView, id);
      if (btLvyin == null) {
        break missingId;
      }

      id = R.id.cl_top_bar_root;
      ConstraintLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_allow2;
      TextView tvAllow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow2 == null) {
        break missingId;
      }

      id = R.id.tv_lvyin;
      TextView tvLvyin = ViewBindings.findChildViewById(rootView, id);
      if (tvLvyin == null) {
        break missingId;
      }

      return new ActivitySetPrivacyBinding((LinearLayout) rootView, btLvyin, clTopBarRoot, ivBackBtn,
          tvAllow2, tvLvyin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
