package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvelio.aiassistant.R;

/**
 * A view binding class for the layout <code>R.layout.fragment_default_problem</code>.
 * <p>
 * The instances of this class are used to access the views and make updates to
 * them instead of using the {@link android.view.View#findViewById(int)} calls.
 * Use the static <code>inflate</code> methods to create a new instance.
 */
public final class FragmentDefaultProblemBinding implements ViewBinding {
  /**
   * The layout's root is the RecyclerView itself, so rootView and rvData refer to the same object.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvData;

  private FragmentDefaultProblemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_default_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultProblemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made. A root of any other type throws ClassCastException here.
    RecyclerView rvData = (RecyclerView) rootView;

    return new FragmentDefaultProblemBinding((RecyclerView) rootView, rvData);
  }
}
