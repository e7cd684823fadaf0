/*
 * Binds the pop_read_law_interface layout, whose root is a ShapeLinearLayout, to twenty-four typed
 * child fields. These are two ShapeLinearLayout and two ImageView fields named for larger and
 * smaller fonts, four AppCompatImageButton and one AppCompatButton named for reading space, two
 * ShapeTextView fields for bold and font, five CircleImageView fields named by colour, six
 * TextView fields and two LinearLayout fields. inflate creates the tree and passes its root to
 * bind. bind resolves all twenty-four children in declaration order and passes them to a private
 * constructor. Any absent child stops binding with a NullPointerException naming that id. Any
 * child of the wrong class stops it with a ClassCastException.
 */
package com.yz.lawreadlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yz.lawreadlibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopReadLawInterfaceBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot hands callers that class directly and they need no cast
   * to use its own methods.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnFontLarger;

  @NonNull
  public final ShapeLinearLayout btnFontSmaller;

  /**
   * The spacing buttons are AppCompatImageButton while btnReadSpaceNone below is an
   * AppCompatButton; each lookup in bind is typed to match, so changing a widget's class in the
   * layout alone makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnReadSpace1;

  @NonNull
  public final AppCompatImageButton btnReadSpace2;

  @NonNull
  public final AppCompatImageButton btnReadSpace3;

  @NonNull
  public final AppCompatImageButton btnReadSpaceCustom;

  @NonNull
  public final AppCompatButton btnReadSpaceNone;

  @NonNull
  public final ShapeTextView btnTextBold;

  @NonNull
  public final ShapeTextView btnTextFont;

  /**
   * All five colour views share the CircleImageView type, so bind's argument order is the only
   * thing keeping each field tied to its own id.
   */
  @NonNull
  public final CircleImageView civBgBlack;

  @NonNull
  public final CircleImageView civBgBlue;

  @NonNull
  public final CircleImageView civBgGreen;

  @NonNull
  public final CircleImageView civBgWhite;

  @NonNull
  public final CircleImageView civBgYellow;

  @NonNull
  public final ImageView ivLarger;

  @NonNull
  public final ImageView ivSmaller;

  @NonNull
  public final LinearLayout readLawLayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final LinearLayout viewPageSpace;

  /**
   * Takes twenty-five arguments, many sharing a type, so the order here must match the argument
   * list in bind; swapping tv1 and tv2 there would still compile but bind each field to the
   * other's view.
   */
  private PopReadLawInterfaceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout btnFontLarger, @NonNull ShapeLinearLayout btnFontSmaller,
      @NonNull AppCompatImageButton btnReadSpace1, @NonNull AppCompatImageButton btnReadSpace2,
      @NonNull AppCompatImageButton btnReadSpace3, @NonNull AppCompatImageButton btnReadSpaceCustom,
      @NonNull AppCompatButton btnReadSpaceNone, @NonNull ShapeTextView btnTextBold,
      @NonNull ShapeTextView btnTextFont, @NonNull CircleImageView civBgBlack,
      @NonNull CircleImageView civBgBlue, @NonNull CircleImageView civBgGreen,
      @NonNull CircleImageView civBgWhite, @NonNull CircleImageView civBgYellow,
      @NonNull ImageView ivLarger, @NonNull ImageView ivSmaller,
      @NonNull LinearLayout readLawLayout, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvFontSize, @NonNull LinearLayout viewPageSpace) {
    this.rootView = rootView;
    this.btnFontLarger = btnFontLarger;
    this.btnFontSmaller = btnFontSmaller;
    this.btnReadSpace1 = btnReadSpace1;
    this.btnReadSpace2 = btnReadSpace2;
    this.btnReadSpace3 = btnReadSpace3;
    this.btnReadSpaceCustom = btnReadSpaceCustom;
    this.btnReadSpaceNone = btnReadSpaceNone;
    this.btnTextBold = btnTextBold;
    this.btnTextFont = btnTextFont;
    this.civBgBlack = civBgBlack;
    this.civBgBlue = civBgBlue;
    this.civBgGreen = civBgGreen;
    this.civBgWhite = civBgWhite;
    this.civBgYellow = civBgYellow;
    this.ivLarger = ivLarger;
    this.ivSmaller = ivSmaller;
    this.readLawLayout = readLawLayout;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvFontSize = tvFontSize;
    this.viewPageSpace = viewPageSpace;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows for overrides.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the caller must place the
   * returned root in a view tree.
   */
  @NonNull
  public static PopReadLawInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadLawInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps inflate returning this layout's root rather than the parent,
    // while a non-null parent still provides matching layout parameters.
    View root = inflater.inflate(R.layout.pop_read_law_interface, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as it is a ShapeLinearLayout whose tree holds
   * all twenty-four ids.
   */
  @NonNull
  public static PopReadLawInterfaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before every lookup, so at a break it names the child that just came back
    // null; later lookups never run, so only the first absent id in this order is reported.
    missingId: {
      id = R.id.btn_font_larger;
      ShapeLinearLayout btnFontLarger = ViewBindings.findChildViewById(rootView, id);
      if (btnFontLarger == null) {
        break missingId;
      }

      id = R.id.btn_font_smaller;
      ShapeLinearLayout btnFontSmaller = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSmaller == null) {
        break missingId;
      }

      id = R.id.btn_read_space1;
      AppCompatImageButton btnReadSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (btnReadSpace1 == null) {
        break missingId;
      }

      id = R.id.btn_read_space2;
      AppCompatImageButton btnReadSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (btnReadSpace2 == null) {
        break missingId;
      }

      id = R.id.btn_read_space3;
      AppCompatImageButton btnReadSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (btnReadSpace3 == null) {
        break missingId;
      }

      id = R.id.btn_read_space_custom;
      AppCompatImageButton btnReadSpaceCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnReadSpaceCustom == null) {
        break missingId;
      }

      id = R.id.btn_read_space_none;
      AppCompatButton btnReadSpaceNone = ViewBindings.findChildViewById(rootView, id);
      if (btnReadSpaceNone == null) {
        break missingId;
      }

      id = R.id.btn_text_bold;
      ShapeTextView btnTextBold = ViewBindings.findChildViewById(rootView, id);
      if (btnTextBold == null) {
        break missingId;
      }

      id = R.id.btn_text_font;
      ShapeTextView btnTextFont = ViewBindings.findChildViewById(rootView, id);
      if (btnTextFont == null) {
        break missingId;
      }

      id = R.id.civ_bg_black;
      CircleImageView civBgBlack = ViewBindings.findChildViewById(rootView, id);
      if (civBgBlack == null) {
        break missingId;
      }

      id = R.id.civ_bg_blue;
      CircleImageView civBgBlue = ViewBindings.findChildViewById(rootView, id);
      if (civBgBlue == null) {
        break missingId;
      }

      id = R.id.civ_bg_green;
      CircleImageView civBgGreen = ViewBindings.findChildViewById(rootView, id);
      if (civBgGreen == null) {
        break missingId;
      }

      id = R.id.civ_bg_white;
      CircleImageView civBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (civBgWhite == null) {
        break missingId;
      }

      id = R.id.civ_bg_yellow;
      CircleImageView civBgYellow = ViewBindings.findChildViewById(rootView, id);
      if (civBgYellow == null) {
        break missingId;
      }

      id = R.id.iv_larger;
      ImageView ivLarger = ViewBindings.findChildViewById(rootView, id);
      if (ivLarger == null) {
        break missingId;
      }

      id = R.id.iv_smaller;
      ImageView ivSmaller = ViewBindings.findChildViewById(rootView, id);
      if (ivSmaller == null) {
        break missingId;
      }

      // Unlike viewCustomSpace in the spacing panel binding, readLawLayout is looked up by id as a
      // child, not taken from the root.
      id = R.id.read_law_layout;
      LinearLayout readLawLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLawLayout == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every one of the twenty-four lookups found a
      // view.
      id = R.id.view_page_space;
      LinearLayout viewPageSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewPageSpace == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root of the wrong class fails
      // with ClassCastException rather than a missing-view message.
      return new PopReadLawInterfaceBinding((ShapeLinearLayout) rootView, btnFontLarger,
          btnFontSmaller, btnReadSpace1, btnReadSpace2, btnReadSpace3, btnReadSpaceCustom,
          btnReadSpaceNone, btnTextBold, btnTextFont, civBgBlack, civBgBlue, civBgGreen, civBgWhite,
          civBgYellow, ivLarger, ivSmaller, readLawLayout, tv0, tv1, tv2, tv3, tv4, tvFontSize,
          viewPageSpace);
    }
    // Runs only on the failure path; getResourceName reports the full resource name of the int
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
