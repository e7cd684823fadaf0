/*
 * Binds multiply_empty_layout, whose ConstraintLayout root holds a StatusBarHeightView, two
 * AppCompatImageViews, an AppCompatTextView, a ShapeTextView, a Space and an inner
 * ConstraintLayout. inflate builds the tree, and bind collects the seven children by ID and takes
 * clEmptyRoot from the root itself. The constructor then stores all of them. Callers reach views
 * through the public final fields and the root through getRoot. An absent child ID makes bind
 * throw NullPointerException naming it.
 */
package com.kb.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.baselibrary2.R;
import com.kb.commonlibrary.widget.StatusBarHeightView;

public final class MultiplyEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyContent;

  @NonNull
  public final ConstraintLayout clEmptyRoot;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final StatusBarHeightView emptyStatusBarView;

  @NonNull
  public final AppCompatImageView ivEmptyBackBtn;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final ShapeTextView tvEmptyBtn;

  @NonNull
  public final AppCompatTextView tvEmptyMsg;

  private MultiplyEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyContent, @NonNull ConstraintLayout clEmptyRoot,
      @NonNull Space emptySpace, @NonNull StatusBarHeightView emptyStatusBarView,
      @NonNull AppCompatImageView ivEmptyBackBtn, @NonNull AppCompatImageView ivEmptyIcon,
      @NonNull ShapeTextView tvEmptyBtn, @NonNull AppCompatTextView tvEmptyMsg) {
    this.rootView = rootView;
    this.clEmptyContent = clEmptyContent;
    this.clEmptyRoot = clEmptyRoot;
    this.emptySpace = emptySpace;
    this.emptyStatusBarView = emptyStatusBarView;
    this.ivEmptyBackBtn = ivEmptyBackBtn;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value, which is the view bind requires,
    // while a given parent still provides layout params.
    View root = inflater.inflate(R.layout.multiply_empty_layout, parent, false);
    // Asking for attachment requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplyEmptyLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // clEmptyContent is searched before the root cast, so a layout missing it is reported by ID
    // even if the root has another type. Every later failure comes after the cast.
    missingId: {
      id = R.id.clEmptyContent;
      ConstraintLayout clEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyContent == null) {
        break missingId;
      }

      // This is not looked up, because findChildViewById only searches below rootView. The root
      // itself serves as clEmptyRoot and is the same object later passed as rootView.
      ConstraintLayout clEmptyRoot = (ConstraintLayout) rootView;

      id = R.id.emptySpace;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.emptyStatusBarView;
      StatusBarHeightView emptyStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusBarView == null) {
        break missingId;
      }

      id = R.id.ivEmptyBackBtn;
      AppCompatImageView ivEmptyBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBackBtn == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      AppCompatImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tvEmptyBtn;
      ShapeTextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      // This is the last lookup. When several IDs are missing the earliest in this order wins, so
      // a layout lacking both emptySpace and tvEmptyMsg reports emptySpace.
      id = R.id.tvEmptyMsg;
      AppCompatTextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new MultiplyEmptyLayoutBinding((ConstraintLayout) rootView, clEmptyContent, clEmptyRoot,
          emptySpace, emptyStatusBarView, ivEmptyBackBtn, ivEmptyIcon, tvEmptyBtn, tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
