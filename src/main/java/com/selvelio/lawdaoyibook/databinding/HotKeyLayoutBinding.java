/*
 * Binds the hot_key_layout layout, a LinearLayout root holding one required RecyclerView, so
 * callers reach the list through hotKeyRecycler after inflate or bind.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

public final class HotKeyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotKeyRecycler;

  private HotKeyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotKeyRecycler) {
    this.rootView = rootView;
    this.hotKeyRecycler = hotKeyRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout's own root, while a given parent
    // supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hot_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotKeyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a break here can only mean hotKeyRecycler is absent, so the
      // exception below always names hotKeyRecycler's resource.
      id = R.id.hotKeyRecycler;
      RecyclerView hotKeyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyRecycler == null) {
        break missingId;
      }

      // The cast means bind must be given this layout's LinearLayout root, not some other
      // container that merely holds a view with this id.
      return new HotKeyLayoutBinding((LinearLayout) rootView, hotKeyRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
