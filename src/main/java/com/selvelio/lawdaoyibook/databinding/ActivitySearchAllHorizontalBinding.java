/*
 * Holds typed references to the activity_search_all_horizontal layout, whose root is a
 * DrawerLayout. The children are a ConstraintLayout, an AppCompatEditText, an ImageView, two
 * TextViews, a TabLayout, a ViewPager2, a MultiStateView, a StatusBarHeightView and a
 * CaseFilterDataView. Either inflate overload passes the inflated root to bind, which looks up the
 * children by id and throws naming the first one missing. Unlike the other views, drawerLayout is
 * not searched for, because it is the root itself.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kb.commonlibrary.widget.StatusBarHeightView;
import com.kennyc.view.MultiStateView;
import com.selvelio.case_search_filter_module.widget.CaseFilterDataView;
import com.selvelio.lawdaoyibook.R;

public final class ActivitySearchAllHorizontalBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBarRoot;

  /**
   * This is the same object as rootView and getRoot, since bind takes it from the root rather than
   * by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivClearEtBtn;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvSearchTypeBtn;

  @NonNull
  public final CaseFilterDataView viewCaseFilterData;

  @NonNull
  public final ViewPager2 vp2;

  private ActivitySearchAllHorizontalBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clTopBarRoot, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivClearEtBtn,
      @NonNull MultiStateView msv, @NonNull StatusBarHeightView statusBarView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCancelBtn,
      @NonNull TextView tvSearchTypeBtn, @NonNull CaseFilterDataView viewCaseFilterData,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clTopBarRoot = clTopBarRoot;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.ivClearEtBtn = ivClearEtBtn;
    this.msv = msv;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvCancelBtn = tvCancelBtn;
    this.tvSearchTypeBtn = tvSearchTypeBtn;
    this.viewCaseFilterData = viewCaseFilterData;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAllHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so attachToParent true with a null parent throws
    // NullPointerException on that call.
    View root = inflater.inflate(R.layout.activity_search_all_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAllHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break exits with the id of the first view not found; a
    // missing R.id.tab_layout, for example, skips tvCancelBtn and everything after it.
    missingId: {
      id = R.id.cl_top_bar_root;
      ConstraintLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      // There is no lookup and no null check here: once cl_top_bar_root is found, the root is cast
      // directly. A root that is not a DrawerLayout therefore throws ClassCastException before the
      // remaining children are searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearEtBtn;
      ImageView ivClearEtBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEtBtn == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarHeightView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvSearchTypeBtn;
      TextView tvSearchTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypeBtn == null) {
        break missingId;
      }

      // Ids such as view_case_filter_data, tab_layout and cl_top_bar_root use underscores, while
      // their fields are camel case.
      id = R.id.view_case_filter_data;
      CaseFilterDataView viewCaseFilterData = ViewBindings.findChildViewById(rootView, id);
      if (viewCaseFilterData == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed twice, as the root and as
      // drawerLayout.
      return new ActivitySearchAllHorizontalBinding((DrawerLayout) rootView, clTopBarRoot,
          drawerLayout, etSearch, ivClearEtBtn, msv, statusBarView, tabLayout, tvCancelBtn,
          tvSearchTypeBtn, viewCaseFilterData, vp2);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
