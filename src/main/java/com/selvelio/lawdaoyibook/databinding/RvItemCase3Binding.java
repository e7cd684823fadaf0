/*
 * Wraps the rv_item_case3 layout, whose root is a LinearLayoutCompat, in twelve typed final fields
 * so callers can use its child views without looking them up again. Both inflate overloads create
 * the layout and pass its root to bind, and bind can also wrap a root that was inflated some other
 * way. bind finds each child by id in a fixed order and calls the private constructor only once
 * all twelve are found. Otherwise it throws, so a returned binding never holds a null field.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.text.view.TagTextView;
import com.selvelio.lawdaoyibook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RvItemCase3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View caseLine;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final ImageView ivVague;

  @NonNull
  public final ImageView ivVague2;

  @NonNull
  public final View otherInfoLine;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final View tagsLine;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TagTextView tvCaseTitle;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvPartContent;

  /**
   * Private, so an instance can only come from bind after every view has been found; each field is
   * assigned once here and never changes afterwards.
   */
  private RvItemCase3Binding(@NonNull LinearLayoutCompat rootView, @NonNull View caseLine,
      @NonNull MagicIndicator indicator, @NonNull View indicatorLine, @NonNull ImageView ivVague,
      @NonNull ImageView ivVague2, @NonNull View otherInfoLine, @NonNull RecyclerView rvTags,
      @NonNull View tagsLine, @NonNull TextView tvCase, @NonNull TagTextView tvCaseTitle,
      @NonNull TextView tvOtherInfo, @NonNull TextView tvPartContent) {
    this.rootView = rootView;
    this.caseLine = caseLine;
    this.indicator = indicator;
    this.indicatorLine = indicatorLine;
    this.ivVague = ivVague;
    this.ivVague2 = ivVague2;
    this.otherInfoLine = otherInfoLine;
    this.rvTags = rvTags;
    this.tagsLine = tagsLine;
    this.tvCase = tvCase;
    this.tvCaseTitle = tvCaseTitle;
    this.tvOtherInfo = tvOtherInfo;
    this.tvPartContent = tvPartContent;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat return type, so callers get
   * the root's real class without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent the inflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes are dropped and the root stays detached.
   */
  @NonNull
  public static RvItemCase3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it make layout params from it, and passing false makes
    // inflate return the layout root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.rv_item_case3, parent, false);
    // Attaching is done by hand here; calling with attachToParent true and a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCase3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before checking the result, so a break leaves id on the first absent
    // view. For example, if caseLine and indicator are found but indicatorLine is not, the block
    // exits at the third check with id equal to R.id.indicatorLine, and the later lookups never
    // run.
    missingId: {
      id = R.id.caseLine;
      View caseLine = ViewBindings.findChildViewById(rootView, id);
      if (caseLine == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorLine;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.iv_vague;
      ImageView ivVague = ViewBindings.findChildViewById(rootView, id);
      if (ivVague == null) {
        break missingId;
      }

      id = R.id.iv_vague2;
      ImageView ivVague2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVague2 == null) {
        break missingId;
      }

      id = R.id.otherInfoLine;
      View otherInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoLine == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tagsLine;
      View tagsLine = ViewBindings.findChildViewById(rootView, id);
      if (tagsLine == null) {
        break missingId;
      }

      id = R.id.tvCase;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tvCaseTitle;
      TagTextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherInfo;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tvPartContent;
      TextView tvPartContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPartContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayoutCompat.
      return new RvItemCase3Binding((LinearLayoutCompat) rootView, caseLine, indicator,
          indicatorLine, ivVague, ivVague2, otherInfoLine, rvTags, tagsLine, tvCase, tvCaseTitle,
          tvOtherInfo, tvPartContent);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so the example above yields a message ending in id/indicatorLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
