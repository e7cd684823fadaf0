/*
 * Holds typed references to the views of the pop_custom_law_space layout: two ShapeTextView
 * controls, an ImageView, six AppCompatSeekBar fields named for line space, paragraph space and
 * four paddings, and seven LinearLayout fields. inflate builds the tree from that layout and hands
 * its root to bind. bind resolves fifteen children by id in a fixed order, then fills the
 * sixteenth field with the root itself. Either every final field is set, or creation fails with a
 * NullPointerException naming the first child that was absent. Callers read the fields directly
 * after creation; the class keeps no other state.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yz.lawreadlibrary.R;

public final class PopCustomLawSpaceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in viewCustomSpace too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btJump;

  @NonNull
  public final AppCompatSeekBar hpbReadLineSpace;

  @NonNull
  public final AppCompatSeekBar hpbReadPaddingBottom;

  @NonNull
  public final AppCompatSeekBar hpbReadPaddingLeft;

  @NonNull
  public final AppCompatSeekBar hpbReadPaddingRight;

  @NonNull
  public final AppCompatSeekBar hpbReadPaddingTop;

  @NonNull
  public final AppCompatSeekBar hpbReadParagraphSpace;

  @NonNull
  public final ImageView ivQux;

  @NonNull
  public final ShapeTextView tvZxx;

  /**
   * Not looked up by id: bind assigns it the root view, so viewCustomSpace and getRoot() refer to
   * one object.
   */
  @NonNull
  public final LinearLayout viewCustomSpace;

  @NonNull
  public final LinearLayout viewLineSpace;

  @NonNull
  public final LinearLayout viewPaddingBottom;

  @NonNull
  public final LinearLayout viewPaddingLeft;

  @NonNull
  public final LinearLayout viewPaddingRight;

  @NonNull
  public final LinearLayout viewPaddingTop;

  @NonNull
  public final LinearLayout viewParagraphSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private PopCustomLawSpaceBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btJump,
      @NonNull AppCompatSeekBar hpbReadLineSpace, @NonNull AppCompatSeekBar hpbReadPaddingBottom,
      @NonNull AppCompatSeekBar hpbReadPaddingLeft, @NonNull AppCompatSeekBar hpbReadPaddingRight,
      @NonNull AppCompatSeekBar hpbReadPaddingTop,
      @NonNull AppCompatSeekBar hpbReadParagraphSpace, @NonNull ImageView ivQux,
      @NonNull ShapeTextView tvZxx, @NonNull LinearLayout viewCustomSpace,
      @NonNull LinearLayout viewLineSpace, @NonNull LinearLayout viewPaddingBottom,
      @NonNull LinearLayout viewPaddingLeft, @NonNull LinearLayout viewPaddingRight,
      @NonNull LinearLayout viewPaddingTop, @NonNull LinearLayout viewParagraphSpace) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.hpbReadLineSpace = hpbReadLineSpace;
    this.hpbReadPaddingBottom = hpbReadPaddingBottom;
    this.hpbReadPaddingLeft = hpbReadPaddingLeft;
    this.hpbReadPaddingRight = hpbReadPaddingRight;
    this.hpbReadPaddingTop = hpbReadPaddingTop;
    this.hpbReadParagraphSpace = hpbReadParagraphSpace;
    this.ivQux = ivQux;
    this.tvZxx = tvZxx;
    this.viewCustomSpace = viewCustomSpace;
    this.viewLineSpace = viewLineSpace;
    this.viewPaddingBottom = viewPaddingBottom;
    this.viewPaddingLeft = viewPaddingLeft;
    this.viewPaddingRight = viewPaddingRight;
    this.viewPaddingTop = viewPaddingTop;
    this.viewParagraphSpace = viewParagraphSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere;
   * the caller must add it to a view tree itself.
   */
  @NonNull
  public static PopCustomLawSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomLawSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from
    // that parent, and still returns the root instead of the parent.
    View root = inflater.inflate(R.layout.pop_custom_law_space, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing view tree without inflating anything, so it also accepts a root inflated
   * elsewhere, but that root must be a LinearLayout or the casts at the end throw
   * ClassCastException.
   */
  @NonNull
  public static PopCustomLawSpaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in the order below, so only the first absent child is reported; with both
    // hpb_read_line_space and iv_qux missing, the message names hpb_read_line_space.
    missingId: {
      id = R.id.bt_jump;
      ShapeTextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.hpb_read_line_space;
      AppCompatSeekBar hpbReadLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (hpbReadLineSpace == null) {
        break missingId;
      }

      id = R.id.hpb_read_padding_bottom;
      AppCompatSeekBar hpbReadPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (hpbReadPaddingBottom == null) {
        break missingId;
      }

      id = R.id.hpb_read_padding_left;
      AppCompatSeekBar hpbReadPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (hpbReadPaddingLeft == null) {
        break missingId;
      }

      id = R.id.hpb_read_padding_right;
      AppCompatSeekBar hpbReadPaddingRight = ViewBindings.findChildViewById(rootView, id);
      if (hpbReadPaddingRight == null) {
        break missingId;
      }

      id = R.id.hpb_read_padding_top;
      AppCompatSeekBar hpbReadPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (hpbReadPaddingTop == null) {
        break missingId;
      }

      id = R.id.hpb_read_paragraph_space;
      AppCompatSeekBar hpbReadParagraphSpace = ViewBindings.findChildViewById(rootView, id);
      if (hpbReadParagraphSpace == null) {
        break missingId;
      }

      id = R.id.iv_qux;
      ImageView ivQux = ViewBindings.findChildViewById(rootView, id);
      if (ivQux == null) {
        break missingId;
      }

      id = R.id.tv_zxx;
      ShapeTextView tvZxx = ViewBindings.findChildViewById(rootView, id);
      if (tvZxx == null) {
        break missingId;
      }

      id = R.id.view_line_space;
      LinearLayout viewLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSpace == null) {
        break missingId;
      }

      id = R.id.view_padding_bottom;
      LinearLayout viewPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingBottom == null) {
        break missingId;
      }

      id = R.id.view_padding_left;
      LinearLayout viewPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingLeft == null) {
        break missingId;
      }

      id = R.id.view_padding_right;
      LinearLayout viewPaddingRight = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingRight == null) {
        break missingId;
      }

      id = R.id.view_padding_top;
      LinearLayout viewPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingTop == null) {
        break missingId;
      }

      id = R.id.view_paragraph_space;
      LinearLayout viewParagraphSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewParagraphSpace == null) {
        break missingId;
      }

      // The root is cast twice, once for the field getRoot returns and once for viewCustomSpace,
      // which takes the eleventh constructor slot.
      return new PopCustomLawSpaceBinding((LinearLayout) rootView, btJump, hpbReadLineSpace,
          hpbReadPaddingBottom, hpbReadPaddingLeft, hpbReadPaddingRight, hpbReadPaddingTop,
          hpbReadParagraphSpace, ivQux, tvZxx, (LinearLayout) rootView, viewLineSpace,
          viewPaddingBottom, viewPaddingLeft, viewPaddingRight, viewPaddingTop, viewParagraphSpace);
    }
    // getResourceName turns the int left in id into the resource's full name for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
