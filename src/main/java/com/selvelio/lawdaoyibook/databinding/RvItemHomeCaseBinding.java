/*
 * Binds the case row layout. inflate builds rv_item_home_case, and bind resolves six child views:
 * two FlexboxLayout containers, a ShapeTextView and three TextViews. It hands them to the private
 * constructor together with the root. Lookups run in field order and stop at the first absent id,
 * which is the one reported. The result exposes the views as final fields and returns the
 * ShapeLinearLayout root from getRoot.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;

public final class RvItemHomeCaseBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final FlexboxLayout flexbox2;

  @NonNull
  public final ShapeTextView tvCaseBuliyinsu;

  @NonNull
  public final TextView tvCaseCfac;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView txtJbaq;

  private RvItemHomeCaseBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull FlexboxLayout flexbox2,
      @NonNull ShapeTextView tvCaseBuliyinsu, @NonNull TextView tvCaseCfac,
      @NonNull TextView tvCaseTitle, @NonNull TextView txtJbaq) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.flexbox2 = flexbox2;
    this.tvCaseBuliyinsu = tvCaseBuliyinsu;
    this.tvCaseCfac = tvCaseCfac;
    this.tvCaseTitle = tvCaseTitle;
    this.txtJbaq = txtJbaq;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomeCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHomeCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout params;
    // attachment happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_home_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHomeCaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup: break jumps past the return to
    // the throw. If flexbox and flexbox2 exist but tv_case_buliyinsu does not, id holds
    // R.id.tv_case_buliyinsu at the break and the message names it.
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.flexbox2;
      FlexboxLayout flexbox2 = ViewBindings.findChildViewById(rootView, id);
      if (flexbox2 == null) {
        break missingId;
      }

      id = R.id.tv_case_buliyinsu;
      ShapeTextView tvCaseBuliyinsu = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseBuliyinsu == null) {
        break missingId;
      }

      id = R.id.tv_case_cfac;
      TextView tvCaseCfac = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCfac == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.txt_jbaq;
      TextView txtJbaq = ViewBindings.findChildViewById(rootView, id);
      if (txtJbaq == null) {
        break missingId;
      }

      return new RvItemHomeCaseBinding((ShapeLinearLayout) rootView, flexbox, flexbox2,
          tvCaseBuliyinsu, tvCaseCfac, tvCaseTitle, txtJbaq);
    }
    // getResourceName gives the full package:type/entry name for the id, so the exception text
    // shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
