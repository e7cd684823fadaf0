/*
 * Holds typed references to the views of the activity_main layout. The inflate overloads inflate
 * that layout and hand its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up each required child by id and either returns a filled instance or throws with the
 * name of the first id it could not find, so every public field is non-null once an instance
 * exists.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeImageView;
import com.lihang.ShadowLayout;
import com.selvelio.lawdaoyibook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator bottomNav;

  @NonNull
  public final ShapeImageView ivAiSessionBtn;

  @NonNull
  public final ShadowLayout sltemp1;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator bottomNav,
      @NonNull ShapeImageView ivAiSessionBtn, @NonNull ShadowLayout sltemp1,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.ivAiSessionBtn = ivAiSessionBtn;
    this.sltemp1 = sltemp1;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the addView below does the attaching,
    // so attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first missing
    // view, which is reported after the block.
    missingId: {
      id = R.id.bottomNav;
      MagicIndicator bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.ivAiSessionBtn;
      ShapeImageView ivAiSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSessionBtn == null) {
        break missingId;
      }

      id = R.id.sltemp1;
      ShadowLayout sltemp1 = ViewBindings.findChildViewById(rootView, id);
      if (sltemp1 == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, ivAiSessionBtn,
          sltemp1, vpMain);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
