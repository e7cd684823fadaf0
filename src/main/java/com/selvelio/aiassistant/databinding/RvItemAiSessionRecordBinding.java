/*
 * Gives typed access to the rv_item_ai_session_record layout: a ConstraintLayout root holding a
 * checkbox, a TagTextView and a plain View named viewLine. The inflate overloads inflate the
 * layout, optionally attach it, then hand it to bind. bind is the only path to the private
 * constructor and requires all three children to be present, so the public fields are never null
 * once an instance exists.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.text.view.TagTextView;
import com.selvelio.aiassistant.R;

public final class RvItemAiSessionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TagTextView tvValue;

  @NonNull
  public final View viewLine;

  private RvItemAiSessionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TagTextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAiSessionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAiSessionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the view is added by hand, so the
    // returned binding's root is the item itself. Passing a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.rv_item_ai_session_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAiSessionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: checkbox, tvValue, viewLine. The search skips rootView itself.
    // For example, if the checkbox is found but tvValue is not, id is R.id.tvValue when the break
    // fires, and viewLine is never looked up.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TagTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RvItemAiSessionRecordBinding((ConstraintLayout) rootView, checkbox, tvValue,
          viewLine);
    }
    // Turns the failing id into its full resource name for the message before throwing
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
