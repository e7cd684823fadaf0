/*
 * Binds the fragment_home_case layout, whose root is itself a MultiStateView wrapping a
 * RecyclerView. inflate builds the tree and passes its root to bind, which finds the rv_case child
 * and throws a NullPointerException naming rv_case if it is absent.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.R;

public final class FragmentHomeCaseBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvCase;

  private FragmentHomeCaseBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvCase) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rvCase = rvCase;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCaseBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, because findChildViewById looks only below the
    // root. As a result, multiStateView and getRoot return the same object, and a root of another
    // type fails here with ClassCastException before any lookup.
    MultiStateView multiStateView = (MultiStateView) rootView;

    int id = R.id.rv_case;
    RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
    if (rvCase == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHomeCaseBinding((MultiStateView) rootView, multiStateView, rvCase);
  }
}
