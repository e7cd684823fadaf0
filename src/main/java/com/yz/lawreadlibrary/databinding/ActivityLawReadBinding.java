/*
 * Gives typed access to the views of the activity_law_read layout, whose root is a DrawerLayout.
 * Inflation goes through bind, which looks up seven child ids in order. It builds the binding only
 * if all seven are present; otherwise it throws, naming the first missing id. The root is
 * reachable both through getRoot and through the mDrawerLayout field.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.lawreadlibrary.R;

public final class ActivityLawReadBinding implements ViewBinding {
  /**
   * The DrawerLayout root; getRoot returns it, and mDrawerLayout is the same instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A plain RecyclerView, so any RecyclerView class placed under R.id.contentRecycler satisfies
   * the cast.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgTs;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind constructs an instance, and it does so only after every lookup is
   * non-null.
   */
  private ActivityLawReadBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull TextView error,
      @NonNull ImageView imgCollection, @NonNull ImageView imgTs, @NonNull LinearLayout llTop,
      @NonNull DrawerLayout mDrawerLayout, @NonNull RelativeLayout rlContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.error = error;
    this.imgCollection = imgCollection;
    this.imgTs = imgTs;
    this.llTop = llTop;
    this.mDrawerLayout = mDrawerLayout;
    this.rlContent = rlContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root. Attaching, when requested, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_law_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawReadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // break missingId jumps to the throw with id still holding the lookup that returned null.
    missingId: {
      id = R.id.contentRecycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_ts;
      ImageView imgTs = ViewBindings.findChildViewById(rootView, id);
      if (imgTs == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing; a root of another
      // class throws ClassCastException.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mDrawerLayout, so both fields hold the same
      // DrawerLayout.
      return new ActivityLawReadBinding((DrawerLayout) rootView, contentRecycler, error,
          imgCollection, imgTs, llTop, mDrawerLayout, rlContent, txtTitle);
    }
    // getResourceName gives a name such as package:id/txt_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
