/*
 * Binds the selector dialog layout. inflate creates R.layout.dialog_selector_list, and bind finds
 * the spacer frame, the option list and the title, keeping them with the LinearLayout root. The
 * holder only stores references; the adapter, the title text and the spacer's size are left to the
 * code that uses it.
 */
package com.kb.lawyer_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.lawyer_module.R;

/**
 * Holds the views of R.layout.dialog_selector_list, a bottom dialog with a title and a list of
 * options (rows are R.layout.rv_item_selector_data); bottomSpace is the empty space kept clear of
 * the navigation bar.
 */
public final class DialogSelectorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A required view like the others: a layout without bottomSpace makes bind throw, even though
   * the list and the title exist.
   */
  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectorListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomSpace, @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the inflater itself never attaches the
    // root.
    View root = inflater.inflate(R.layout.dialog_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checked in the order bottomSpace, rvData, tvTitle; the first null ends the block with id
    // naming that view.
    missingId: {
      id = R.id.bottomSpace;
      FrameLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogSelectorListBinding((LinearLayout) rootView, bottomSpace, rvData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
