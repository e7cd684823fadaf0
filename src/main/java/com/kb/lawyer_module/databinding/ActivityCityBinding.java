/*
 * Gives the area picker typed access to its views. inflate builds R.layout.activity_city, and bind
 * looks up the search field, the back and clear buttons, the MultiStateView, the list and the
 * subtitle, returning them with the LinearLayout root. rvCity and msv are separate fields, both
 * looked up from rootView, so the list can be reached directly without going through msv. Every
 * field is final and non-null once bind returns.
 */
package com.kb.lawyer_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.lawyer_module.R;
import com.kennyc.view.MultiStateView;

/**
 * Holds the views of R.layout.activity_city, the area picker: back button, search input with its
 * clear button, the subtitle above the list and the area list inside a MultiStateView.
 */
public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearBtn;

  /**
   * Typed as the library's MultiStateView, so its state can be switched without a cast.
   */
  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvSubTitleAllLocation;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearBtn, @NonNull MultiStateView msv,
      @NonNull RecyclerView rvCity, @NonNull TextView tvSubTitleAllLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearBtn = ivClearBtn;
    this.msv = msv;
    this.rvCity = rvCity;
    this.tvSubTitleAllLocation = tvSubTitleAllLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only through the addView below; with the
    // one-argument inflate the parent is null and nothing is attached.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups follow field order, etSearch first and tvSubTitleAllLocation last. The first null
    // breaks out with id still set to that view, so, for example, a layout lacking both msv and
    // rvCity names msv.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearBtn;
      ImageView ivClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearBtn == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.tvSubTitleAllLocation;
      TextView tvSubTitleAllLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAllLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // exists.
      return new ActivityCityBinding((LinearLayout) rootView, etSearch, ivBack, ivClearBtn, msv,
          rvCity, tvSubTitleAllLocation);
    }
    // getResourceName yields package:id/name, so the message names the missing view as it is
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
