/*
 * Holds typed references to the four required views of the activity_more_search_law layout, whose
 * root is a LinearLayoutCompat. Control runs from either inflate overload to bind, or straight to
 * bind for a root inflated elsewhere. bind checks the views in a fixed order (title bar, msv,
 * refresh layout, list) and stops at the first one it cannot find.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.commonlibrary.widget.TitleBarView;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.lawdaoyibook.R;

public final class ActivityMoreSearchLawBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBarView barTitleView;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLaw;

  private ActivityMoreSearchLawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBarView barTitleView, @NonNull MultiStateView msv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLaw) {
    this.rootView = rootView;
    this.barTitleView = barTitleView;
    this.msv = msv;
    this.refreshLayout = refreshLayout;
    this.rvLaw = rvLaw;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSearchLawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated with no parent layout params and stays
    // detached, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSearchLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_search_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSearchLawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If R.id.msv is missing, for example, the break leaves id equal to R.id.msv, and the refresh
    // layout and list are never looked up.
    missingId: {
      id = R.id.bar_title_view;
      TitleBarView barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_law;
      RecyclerView rvLaw = ViewBindings.findChildViewById(rootView, id);
      if (rvLaw == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat, and any other type throws
      // ClassCastException.
      return new ActivityMoreSearchLawBinding((LinearLayoutCompat) rootView, barTitleView, msv,
          refreshLayout, rvLaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
