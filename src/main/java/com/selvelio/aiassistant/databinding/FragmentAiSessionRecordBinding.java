/*
 * Binds the fragment_ai_session_record layout, whose root is a LinearLayoutCompat, to eleven
 * child-view fields. inflate creates the tree, attaches it only on request, and hands the root to
 * bind. bind looks up every id in a fixed order and constructs the instance only when none is
 * missing, so callers can use any field without a null check. The first absent id aborts the pass
 * with an exception naming that id.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kennyc.view.MultiStateView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.aiassistant.R;

/**
 * A view binding class for the layout <code>R.layout.fragment_ai_session_record</code>.
 * <p>
 * The instances of this class are used to access the views and make updates to
 * them instead of using the {@link android.view.View#findViewById(int)} calls.
 * Use the static <code>inflate</code> methods to create a new instance.
 */
public final class FragmentAiSessionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Flow is a ConstraintLayout helper, but it is still a View with its own id, so it is looked up
   * and bound in the same way as the visible widgets.
   */
  @NonNull
  public final Flow flowBottom;

  @NonNull
  public final AppCompatImageView ivClearInputBtn;

  @NonNull
  public final MultiStateView msvRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeLinearLayout searchViewGroup;

  @NonNull
  public final ShadowLayout slBottom;

  @NonNull
  public final ShapeTextView tvDeleteBtn;

  @NonNull
  public final ShapeTextView tvInvertBtn;

  @NonNull
  public final TextView tvManagerBtn;

  /**
   * tvDeleteBtn and tvInvertBtn share the ShapeTextView type, so swapping their positions here or
   * in bind compiles and silently exchanges the two buttons.
   */
  private FragmentAiSessionRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInput, @NonNull Flow flowBottom,
      @NonNull AppCompatImageView ivClearInputBtn, @NonNull MultiStateView msvRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull ShapeLinearLayout searchViewGroup, @NonNull ShadowLayout slBottom,
      @NonNull ShapeTextView tvDeleteBtn, @NonNull ShapeTextView tvInvertBtn,
      @NonNull TextView tvManagerBtn) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flowBottom = flowBottom;
    this.ivClearInputBtn = ivClearInputBtn;
    this.msvRecord = msvRecord;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.searchViewGroup = searchViewGroup;
    this.slBottom = slBottom;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvInvertBtn = tvInvertBtn;
    this.tvManagerBtn = tvManagerBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSessionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSessionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_session_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSessionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup so the error path can report which id failed; for
    // example, if slBottom is absent, the seven earlier lookups succeed, id is R.id.slBottom, and
    // the last three are never tried.
    missingId: {
      id = R.id.etInput;
      // The search is limited to this rootView, so this etInput is a different view from any
      // etInput found through another layout's binding.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flowBottom;
      Flow flowBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowBottom == null) {
        break missingId;
      }

      id = R.id.ivClearInputBtn;
      AppCompatImageView ivClearInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInputBtn == null) {
        break missingId;
      }

      id = R.id.msvRecord;
      MultiStateView msvRecord = ViewBindings.findChildViewById(rootView, id);
      if (msvRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.searchViewGroup;
      ShapeLinearLayout searchViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchViewGroup == null) {
        break missingId;
      }

      id = R.id.slBottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tvDeleteBtn;
      ShapeTextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tvInvertBtn;
      ShapeTextView tvInvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInvertBtn == null) {
        break missingId;
      }

      id = R.id.tvManagerBtn;
      TextView tvManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerBtn == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new FragmentAiSessionRecordBinding((LinearLayoutCompat) rootView, etInput, flowBottom,
          ivClearInputBtn, msvRecord, refreshLayout, rvData, searchViewGroup, slBottom,
          tvDeleteBtn, tvInvertBtn, tvManagerBtn);
    }
    // Converts the failed id into its package:type/entry resource name for the message; an id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
