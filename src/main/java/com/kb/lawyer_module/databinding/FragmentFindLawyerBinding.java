/*
 * Binds the find-a-lawyer form. inflate builds R.layout.fragment_find_lawyer, and bind looks up
 * nine child views: the check box, the phone input, five ShapeTextView buttons and two link texts.
 * It returns them with the LinearLayoutCompat root. Only the private constructor sets the fields,
 * and only bind calls it, so every view held here was found in the tree. Reading input, checking
 * the box and handling clicks are left to the code that holds the binding.
 */
package com.kb.lawyer_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.kb.lawyer_module.R;

/**
 * Holds the views of R.layout.fragment_find_lawyer, the find-a-lawyer form: the lawyer's city, the
 * field, the years in practice, the phone input, the case city, the agreement check box with its
 * two links, and the consult button.
 */
public final class FragmentFindLawyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeEditText etInput1;

  @NonNull
  public final ShapeTextView tvCaseCityBtn;

  @NonNull
  public final ShapeTextView tvCityBtn;

  @NonNull
  public final ShapeTextView tvConsult;

  @NonNull
  public final ShapeTextView tvFieldBtn;

  @NonNull
  public final ShapeTextView tvYearsBtn;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private: only bind creates instances, and only after its checks.
   */
  private FragmentFindLawyerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkbox, @NonNull ShapeEditText etInput1,
      @NonNull ShapeTextView tvCaseCityBtn, @NonNull ShapeTextView tvCityBtn,
      @NonNull ShapeTextView tvConsult, @NonNull ShapeTextView tvFieldBtn,
      @NonNull ShapeTextView tvYearsBtn, @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etInput1 = etInput1;
    this.tvCaseCityBtn = tvCaseCityBtn;
    this.tvCityBtn = tvCityBtn;
    this.tvConsult = tvConsult;
    this.tvFieldBtn = tvFieldBtn;
    this.tvYearsBtn = tvYearsBtn;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the addView below is the only way it joins parent,
    // and that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindLawyerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is checkbox, etInput1, then the buttons and links by name. The first null jumps
    // past the return with id set to that view, so a form missing both tvConsult and tvYszc
    // reports tvConsult.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etInput1;
      // The generic lookup is cast to ShapeEditText at this assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out.
      ShapeEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.tvCaseCityBtn;
      ShapeTextView tvCaseCityBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCityBtn == null) {
        break missingId;
      }

      id = R.id.tvCityBtn;
      ShapeTextView tvCityBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCityBtn == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      ShapeTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvFieldBtn;
      ShapeTextView tvFieldBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldBtn == null) {
        break missingId;
      }

      id = R.id.tvYearsBtn;
      ShapeTextView tvYearsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsBtn == null) {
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

      // Reached only when all nine views were found; the root must be a LinearLayoutCompat for
      // this cast to succeed.
      return new FragmentFindLawyerBinding((LinearLayoutCompat) rootView, checkbox, etInput1,
          tvCaseCityBtn, tvCityBtn, tvConsult, tvFieldBtn, tvYearsBtn, tvYhxy, tvYszc);
    }
    // Turns the numeric id into its package:id/name form, so the message reads, for example,
    // Missing required view with ID: <package>:id/tvConsult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
