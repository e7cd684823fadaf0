/*
 * Binds the dialog_query_input_info layout, rooted in a plain LinearLayout, to fields for two
 * buttons, two edit texts, two text views and a spacer frame. Six of the field names are
 * camel-case forms of underscored layout ids; for example, R.id.btn_ignore is stored as btnIgnore.
 * Inflation goes through inflate into bind, which throws on the first absent id instead of
 * returning a partial binding.
 */
package com.kb.dishonest_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.kb.dishonest_module.R;

public final class DialogQueryInputInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final ShapeButton btnIgnore;

  @NonNull
  public final ShapeButton btnQuery;

  @NonNull
  public final ShapeEditText etCompany;

  @NonNull
  public final ShapeEditText etIdentity;

  /**
   * Bound to R.id.temp_tv_hint and required like the other views, so bind fails if the layout
   * drops it.
   */
  @NonNull
  public final TextView tempTvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogQueryInputInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomSpace, @NonNull ShapeButton btnIgnore,
      @NonNull ShapeButton btnQuery, @NonNull ShapeEditText etCompany,
      @NonNull ShapeEditText etIdentity, @NonNull TextView tempTvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.btnIgnore = btnIgnore;
    this.btnQuery = btnQuery;
    this.etCompany = etCompany;
    this.etIdentity = etIdentity;
    this.tempTvHint = tempTvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQueryInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQueryInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root; the parent here only shapes
    // LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.dialog_query_input_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQueryInputInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      FrameLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The lookup uses the layout id btn_ignore while the field is btnIgnore, so search by the id
      // name when tracing this view in the layout.
      id = R.id.btn_ignore;
      ShapeButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_query;
      ShapeButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.et_company;
      ShapeEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_identity;
      ShapeEditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.temp_tv_hint;
      TextView tempTvHint = ViewBindings.findChildViewById(rootView, id);
      if (tempTvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogQueryInputInfoBinding((LinearLayout) rootView, bottomSpace, btnIgnore,
          btnQuery, etCompany, etIdentity, tempTvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name in package:id/entry form, for example ending
    // id/et_company when et_company is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
