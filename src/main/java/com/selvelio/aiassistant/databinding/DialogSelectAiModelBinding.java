package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.aiassistant.R;

/**
 * A view binding class for the layout <code>R.layout.dialog_select_ai_model</code>.
 * <p>
 * The instances of this class are used to access the views and make updates to
 * them instead of using the {@link android.view.View#findViewById(int)} calls.
 * Use the static <code>inflate</code> methods to create a new instance.
 */
public final class DialogSelectAiModelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Stores the views as given and checks nothing itself. bind is the only place that ensures they
   * are non-null.
   */
  private DialogSelectAiModelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout bottomSpace, @NonNull AppCompatImageView ivCloseBtn,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivCloseBtn = ivCloseBtn;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_ai_model, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAiModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that view's ID. Reaching the return means all
    // three views were found.
    missingId: {
      id = R.id.bottomSpace;
      // The search covers descendants of rootView, not rootView itself, so a root carrying this ID
      // would not satisfy it.
      FrameLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      AppCompatImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a ShapeLinearLayout.
      return new DialogSelectAiModelBinding((ShapeLinearLayout) rootView, bottomSpace, ivCloseBtn,
          rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
