/*
 * Holds direct references to the views of the legal-advice fragment layout, so callers avoid
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by ID and passes them all to the private constructor, which
 * only bind calls. The fields are final and set once, so a binding always reflects the tree it was
 * bound to.
 */
package com.kb.lawyer_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.kb.lawyer_module.R;

public final class FragmentLegalAdviceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to this type, so
   * binding a view of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final ShapeEditText etInput1;

  @NonNull
  public final ShapeTextView tvCaseCityBtn;

  @NonNull
  public final ShapeTextView tvConsult;

  @NonNull
  public final TextView tvContentLen;

  @NonNull
  public final ShapeTextView tvTypeBtn;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  private FragmentLegalAdviceBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatEditText etFeedbackContent, @NonNull ShapeEditText etInput1,
      @NonNull ShapeTextView tvCaseCityBtn, @NonNull ShapeTextView tvConsult,
      @NonNull TextView tvContentLen, @NonNull ShapeTextView tvTypeBtn, @NonNull TextView tvYhxy,
      @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etFeedbackContent = etFeedbackContent;
    this.etInput1 = etInput1;
    this.tvCaseCityBtn = tvCaseCityBtn;
    this.tvConsult = tvConsult;
    this.tvContentLen = tvContentLen;
    this.tvTypeBtn = tvTypeBtn;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching here would make inflate return the parent rather than the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_legal_advice, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating, so the returned root stays the layout's own view; parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalAdviceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming the first
    // view not found; e.g. if et_input_1 is absent, the first two lookups succeed and the third
    // check exits the block.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      AppCompatEditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.et_input_1;
      ShapeEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.tvCaseCityBtn;
      ShapeTextView tvCaseCityBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCityBtn == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      ShapeTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_content_len;
      TextView tvContentLen = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLen == null) {
        break missingId;
      }

      id = R.id.tvTypeBtn;
      ShapeTextView tvTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBtn == null) {
        break missingId;
      }

      id = R.id.tvYhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tvYszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentLegalAdviceBinding((LinearLayoutCompat) rootView, checkbox,
          etFeedbackContent, etInput1, tvCaseCityBtn, tvConsult, tvContentLen, tvTypeBtn, tvYhxy,
          tvYszc);
    }
    // Turns the numeric ID into its full resource name for the message; only the first missing
    // view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
