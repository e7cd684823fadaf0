/*
 * Gives typed access to the twelve required child views of the activity_collect_law_and_case
 * layout, whose root is a LinearLayoutCompat. inflate always builds the tree unattached, adds it
 * to a parent only on request, and then calls bind. bind resolves the ids one by one in
 * declaration order and constructs the holder only when all twelve are present. Otherwise it
 * throws a NullPointerException naming the first missing id, so a layout edit that drops or
 * renames an id fails when the screen is created rather than when a field is later used.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeRadioGroup;
import com.selvelio.lawdaoyibook.R;

public final class ActivityCollectLawAndCaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout clTopBarRoot;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RadioButton rbCase;

  @NonNull
  public final RadioButton rbCpws;

  @NonNull
  public final RadioButton rbLaw;

  @NonNull
  public final ShapeRadioGroup rgTobTabRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 vp2Collect;

  /**
   * Arguments are assigned by position. rbCase, rbCpws and rbLaw share a type, as do view1 to
   * view3 and the two TextViews, so swapping two of them at the call in bind would still compile.
   */
  private ActivityCollectLawAndCaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout clTopBarRoot, @NonNull ImageView ivBackBtn,
      @NonNull RadioButton rbCase, @NonNull RadioButton rbCpws, @NonNull RadioButton rbLaw,
      @NonNull ShapeRadioGroup rgTobTabRoot, @NonNull TextView tvCancel, @NonNull TextView tvManage,
      @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull ViewPager2 vp2Collect) {
    this.rootView = rootView;
    this.clTopBarRoot = clTopBarRoot;
    this.ivBackBtn = ivBackBtn;
    this.rbCase = rbCase;
    this.rbCpws = rbCpws;
    this.rbLaw = rbLaw;
    this.rgTobTabRoot = rgTobTabRoot;
    this.tvCancel = tvCancel;
    this.tvManage = tvManage;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vp2Collect = vp2Collect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectLawAndCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectLawAndCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_collect_law_and_case, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectLawAndCaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cl_top_bar_root;
      // Each lookup searches the whole subtree under rootView's children, so a view is found at
      // any depth but never as the root itself.
      RelativeLayout clTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarRoot == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rbCase;
      RadioButton rbCase = ViewBindings.findChildViewById(rootView, id);
      if (rbCase == null) {
        break missingId;
      }

      id = R.id.rbCpws;
      RadioButton rbCpws = ViewBindings.findChildViewById(rootView, id);
      if (rbCpws == null) {
        break missingId;
      }

      id = R.id.rbLaw;
      RadioButton rbLaw = ViewBindings.findChildViewById(rootView, id);
      if (rbLaw == null) {
        break missingId;
      }

      // The radio group and its buttons are found by id independently, so it does not matter where
      // the buttons sit in the tree. Only each id has to exist somewhere under the root.
      id = R.id.rgTobTabRoot;
      ShapeRadioGroup rgTobTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (rgTobTabRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vp2_collect;
      // The generic lookup casts to the declared type. A view with this id but of another class
      // throws ClassCastException rather than reaching the missing-view error below.
      ViewPager2 vp2Collect = ViewBindings.findChildViewById(rootView, id);
      if (vp2Collect == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast requires the
      // layout's root to be a LinearLayoutCompat.
      return new ActivityCollectLawAndCaseBinding((LinearLayoutCompat) rootView, clTopBarRoot,
          ivBackBtn, rbCase, rbCpws, rbLaw, rgTobTabRoot, tvCancel, tvManage, view1, view2, view3,
          vp2Collect);
    }
    // id still holds the value set just before the failing check, which is always the first absent
    // view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
