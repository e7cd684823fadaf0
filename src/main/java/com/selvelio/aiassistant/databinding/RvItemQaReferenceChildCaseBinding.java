/*
 * Binds the referenced-case row, a LinearLayout root with the case title and the one-line case
 * details, so an adapter can fill both texts through typed fields. inflate creates the row and
 * passes it to bind, which checks both ids in turn and throws naming the first absent one; rows
 * from elsewhere can go straight to bind.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.aiassistant.R;

/**
 * Binding of R.layout.rv_item_qa_reference_child_case, one referenced case: its title and a
 * line of case number, type, procedure and court.
 */
public final class RvItemQaReferenceChildCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOtherInfo;

  /**
   * Only bind calls this, so both text fields are non-null by construction.
   */
  private RvItemQaReferenceChildCaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemName, @NonNull TextView tvOtherInfo) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvOtherInfo = tvOtherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemQaReferenceChildCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemQaReferenceChildCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but never attached by the inflater; the
    // addView below does that when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_qa_reference_child_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemQaReferenceChildCaseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the message names the first missing one.
    int id;
    missingId: {
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvOtherInfo;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new RvItemQaReferenceChildCaseBinding((LinearLayout) rootView, tvItemName,
          tvOtherInfo);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
