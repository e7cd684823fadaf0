/*
 * Typed holder for the views of the row showing a file the user sent: format badge, details line
 * and name. The inflate overloads build the row from its layout and pass it to bind. bind resolves
 * the three TextViews in the order tvFileFormat, tvFileInfo, tvFileName and throws for the first
 * absent one, so no field of a returned binding is null.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.aiassistant.R;

/**
 * Binding of R.layout.rv_item_qa_user_file, a file the user sent: its name, size and format,
 * and the format again as the file badge.
 */
public final class RvItemQaUserFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFileFormat;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  private RvItemQaUserFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFileFormat, @NonNull TextView tvFileInfo, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.tvFileFormat = tvFileFormat;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemQaUserFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemQaUserFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true, so the parent only shapes layout
    // params and the addView below performs the single attach.
    View root = inflater.inflate(R.layout.rv_item_qa_user_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemQaUserFileBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the message names the first missing one.
    int id;
    // Success returns inside the block; every null lookup breaks out with id naming that view.
    missingId: {
      id = R.id.tvFileFormat;
      TextView tvFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormat == null) {
        break missingId;
      }

      id = R.id.tvFileInfo;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new RvItemQaUserFileBinding((ConstraintLayout) rootView, tvFileFormat, tvFileInfo,
          tvFileName);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
