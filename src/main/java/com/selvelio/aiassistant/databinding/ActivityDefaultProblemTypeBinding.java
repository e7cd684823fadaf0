/*
 * Wraps an inflated activity_default_problem_type layout whose root is a LinearLayoutCompat and
 * exposes four of its child views as final fields. Callers either use inflate, which builds the
 * view tree and hands its root to bind, or call bind directly on a root they already have. bind
 * looks up each child by id in a fixed order and builds the instance only when all four are found,
 * so no field of a constructed binding is ever null.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kb.commonlibrary.widget.TitleBarView;
import com.kennyc.view.MultiStateView;
import com.selvelio.aiassistant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDefaultProblemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityDefaultProblemTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator indicator, @NonNull MultiStateView msv,
      @NonNull TitleBarView titleBarView, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.msv = msv;
    this.titleBarView = titleBarView;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false holds off attaching
    // so that addView below runs only on request; attachToParent true with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.activity_default_problem_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultProblemTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break the message below names the exact
    // missing view; for example, with indicator found but msv absent, id is R.id.msv when control
    // leaves the block.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new ActivityDefaultProblemTypeBinding((LinearLayoutCompat) rootView, indicator, msv,
          titleBarView, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
