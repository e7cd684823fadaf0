/*
 * Wraps the rv_item_law_bookmark layout in typed references to its views. Either inflate builds
 * the view tree from the layout and hands its top view to bind, or a caller passes an existing
 * view to bind directly. bind looks up four required child views by id and stores them, with the
 * root, in final fields that getRoot and the public members expose. If any required id is absent,
 * it fails at once with an exception and never returns a holder with a null field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

public final class RvItemLawBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleBtn;

  private RvItemLawBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat contentView, @NonNull ImageView ivSelect,
      @NonNull TextView tvContent, @NonNull TextView tvTitleBtn) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.tvTitleBtn = tvTitleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLawBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLawBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, so bind
    // gets the row root; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.rv_item_law_bookmark, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLawBookmarkBinding bind(@NonNull View rootView) {
    // The label block keeps id set to the lookup in progress, so after a break it still holds the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayoutCompat contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_Select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title_btn;
      TextView tvTitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RvItemLawBookmarkBinding((LinearLayout) rootView, contentView, ivSelect,
          tvContent, tvTitleBtn);
    }
    // Only a break reaches this point. For example, if content_view is found but iv_Select is not,
    // id still equals R.id.iv_Select, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
