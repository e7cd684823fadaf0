/*
 * Binds three children of the custom_dishonest_info_view layout onto a parent view that already
 * exists, instead of owning a root of its own. inflate adds the layout's content into the given
 * parent and then binds the parent itself, so getRoot returns that parent.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.dishonest_module.R;

@SuppressWarnings("all")
public final class CustomDishonestInfoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  private CustomDishonestInfoViewBinding(@NonNull View rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvIdentity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDishonestInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here, with
    // the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent because the root argument is
    // non-null.
    inflater.inflate(R.layout.custom_dishonest_info_view, parent);
    // Binds parent rather than the inflated result, so lookups search the parent's subtree and
    // getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static CustomDishonestInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, so binding works whatever the parent's type.
      return new CustomDishonestInfoViewBinding(rootView, ivHead, tvIdentity, tvName);
    }
    // For example, if tvName is absent, id is R.id.tvName and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
