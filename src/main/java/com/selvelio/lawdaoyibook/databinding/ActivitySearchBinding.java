/*
 * Binds the inflated activity_search layout to typed fields, one for each required child view, so
 * callers can reach those views without doing their own lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view tree the caller already holds. bind looks up each id
 * in turn and builds the binding only when every lookup finds a view. The first id that comes back
 * empty stops the search and is reported by name in a NullPointerException. All fields are final,
 * so a binding never changes after it is built.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kb.commonlibrary.widget.StatusBarHeightView;
import com.selvelio.lawdaoyibook.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to ConstraintLayout, and getRoot
   * returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clSearchRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FragmentContainerView fcvRelatedWordRoot;

  @NonNull
  public final FrameLayout flSubTitleHistory;

  @NonNull
  public final ImageView ibRemoveSearchHistory;

  @NonNull
  public final TextView ivBackBtn;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final TextView tvShowSearchContentTypeDialogBtn;

  @NonNull
  public final TextView tvSubTitleHistory;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 vp2HotSearchList;

  /**
   * Private, so bind is the only way to create a binding; it stores each view reference exactly as
   * bind found it, with no further checks.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clSearchRoot, @NonNull EditText etSearch,
      @NonNull FragmentContainerView fcvRelatedWordRoot, @NonNull FrameLayout flSubTitleHistory,
      @NonNull ImageView ibRemoveSearchHistory, @NonNull TextView ivBackBtn,
      @NonNull RecyclerView rvSearchHistory, @NonNull StatusBarHeightView statusBarView,
      @NonNull TextView tvShowSearchContentTypeDialogBtn, @NonNull TextView tvSubTitleHistory,
      @NonNull View view1, @NonNull View view2, @NonNull ViewPager2 vp2HotSearchList) {
    this.rootView = rootView;
    this.clSearchRoot = clSearchRoot;
    this.etSearch = etSearch;
    this.fcvRelatedWordRoot = fcvRelatedWordRoot;
    this.flSubTitleHistory = flSubTitleHistory;
    this.ibRemoveSearchHistory = ibRemoveSearchHistory;
    this.ivBackBtn = ivBackBtn;
    this.rvSearchHistory = rvSearchHistory;
    this.statusBarView = statusBarView;
    this.tvShowSearchContentTypeDialogBtn = tvShowSearchContentTypeDialogBtn;
    this.tvSubTitleHistory = tvSubTitleHistory;
    this.view1 = view1;
    this.view2 = view2;
    this.vp2HotSearchList = vp2HotSearchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added to it directly.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type, while the explicit addView below does the attaching before bind
    // runs.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding, or fails on the first missing id in declaration order. A
   * view found under the right id but of a different class fails with a ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that finds nothing breaks out of this labeled block and skips the return, so
    // control falls through to the error report below.
    missingId: {
      // id is set before each lookup so that, at the moment of a break, it still holds the id that
      // was not found.
      id = R.id.cl_search_root;
      RelativeLayout clSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSearchRoot == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fcv_related_word_root;
      FragmentContainerView fcvRelatedWordRoot = ViewBindings.findChildViewById(rootView, id);
      if (fcvRelatedWordRoot == null) {
        break missingId;
      }

      id = R.id.flSubTitleHistory;
      FrameLayout flSubTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (flSubTitleHistory == null) {
        break missingId;
      }

      id = R.id.ib_remove_search_history;
      ImageView ibRemoveSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      TextView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarHeightView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_show_search_content_type_dialog_btn;
      TextView tvShowSearchContentTypeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSearchContentTypeDialogBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitleHistory;
      TextView tvSubTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleHistory == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vp2_hot_search_list;
      ViewPager2 vp2HotSearchList = ViewBindings.findChildViewById(rootView, id);
      if (vp2HotSearchList == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clSearchRoot, etSearch,
          fcvRelatedWordRoot, flSubTitleHistory, ibRemoveSearchHistory, ivBackBtn, rvSearchHistory,
          statusBarView, tvShowSearchContentTypeDialogBtn, tvSubTitleHistory, view1, view2,
          vp2HotSearchList);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so for a missing
    // et_search the message ends in :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
