/*
 * Gives typed access to each view of the AI chat layout, looked up once instead of searching the
 * view tree on every use. inflate builds the layout without attaching it, adds it to the parent
 * only when asked, then hands the root to bind. bind looks up the children by id in a fixed order
 * and builds the binding only if all of them are found. Otherwise it throws, naming the first id
 * that was not found. A binding holds only the views passed to its private constructor, so
 * separate bindings share no state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.kennyc.view.MultiStateView;
import com.selvelio.aiassistant.R;

/**
 * Binding of R.layout.activity_ai_session, the AI chat screen: title bar, message list with its
 * empty-state background and hint, error state view, and the input bar with its model, file,
 * new-window and send buttons. Every view is required.
 */
public final class ActivityAiSessionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor; bind never constructs a binding
   * with a missing view, so none of them can be null.
   */
  @NonNull
  public final ShapeConstraintLayout clInputViewGroup;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ShapeTextView funItemCreateWindowBtn;

  @NonNull
  public final ShapeTextView funItemMoreTypeBtn;

  @NonNull
  public final AppCompatImageView ivAddFileBtn;

  @NonNull
  public final AppCompatImageView ivAiModelBtn;

  @NonNull
  public final ShapeableImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivNewWindowBtn;

  @NonNull
  public final AppCompatImageView ivSendBtn;

  @NonNull
  public final LinearLayoutCompat llHint;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final AppCompatImageView scrollBtn;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvInputHintBtn;

  @NonNull
  public final TextView tvUseQuotaBtn;

  /**
   * The constructor is private, so inflate and bind are the only ways to get an instance, and both
   * go through the null checks in bind.
   */
  private ActivityAiSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clInputViewGroup, @NonNull AppCompatEditText etInput,
      @NonNull ShapeTextView funItemCreateWindowBtn, @NonNull ShapeTextView funItemMoreTypeBtn,
      @NonNull AppCompatImageView ivAddFileBtn, @NonNull AppCompatImageView ivAiModelBtn,
      @NonNull ShapeableImageView ivAppLogo, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivNewWindowBtn, @NonNull AppCompatImageView ivSendBtn,
      @NonNull LinearLayoutCompat llHint, @NonNull MultiStateView msv, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvUploadFile, @NonNull AppCompatImageView scrollBtn,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvBottomHint,
      @NonNull TextView tvInputHintBtn, @NonNull TextView tvUseQuotaBtn) {
    this.rootView = rootView;
    this.clInputViewGroup = clInputViewGroup;
    this.etInput = etInput;
    this.funItemCreateWindowBtn = funItemCreateWindowBtn;
    this.funItemMoreTypeBtn = funItemMoreTypeBtn;
    this.ivAddFileBtn = ivAddFileBtn;
    this.ivAiModelBtn = ivAiModelBtn;
    this.ivAppLogo = ivAppLogo;
    this.ivBg = ivBg;
    this.ivNewWindowBtn = ivNewWindowBtn;
    this.ivSendBtn = ivSendBtn;
    this.llHint = llHint;
    this.msv = msv;
    this.rvData = rvData;
    this.rvUploadFile = rvUploadFile;
    this.scrollBtn = scrollBtn;
    this.titleBarView = titleBarView;
    this.tvBottomHint = tvBottomHint;
    this.tvInputHintBtn = tvInputHintBtn;
    this.tvUseQuotaBtn = tvUseQuotaBtn;
  }

  /**
   * Returns the root captured at bind time. Callers attach this view, not a child, to show the
   * whole screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when it will be attached. That way
    // inflate returns the layout's own root rather than the parent, and bind always receives the
    // ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.activity_ai_session, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSessionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the message names the first missing one.
    int id;
    // Each failed lookup breaks out of this labeled block. A full set of views returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.clInputViewGroup;
      // findChildViewById searches the descendants of rootView. Lookups follow field order, so
      // with both etInput and msv absent, id is left as R.id.etInput and that is the name
      // reported.
      ShapeConstraintLayout clInputViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (clInputViewGroup == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.funItemCreateWindowBtn;
      ShapeTextView funItemCreateWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemCreateWindowBtn == null) {
        break missingId;
      }

      id = R.id.funItemMoreTypeBtn;
      ShapeTextView funItemMoreTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemMoreTypeBtn == null) {
        break missingId;
      }

      id = R.id.ivAddFileBtn;
      AppCompatImageView ivAddFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFileBtn == null) {
        break missingId;
      }

      id = R.id.ivAiModelBtn;
      AppCompatImageView ivAiModelBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAiModelBtn == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ShapeableImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivNewWindowBtn;
      AppCompatImageView ivNewWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWindowBtn == null) {
        break missingId;
      }

      id = R.id.ivSendBtn;
      AppCompatImageView ivSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBtn == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayoutCompat llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvUploadFile;
      RecyclerView rvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFile == null) {
        break missingId;
      }

      id = R.id.scrollBtn;
      AppCompatImageView scrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBtn == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvInputHintBtn;
      TextView tvInputHintBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHintBtn == null) {
        break missingId;
      }

      id = R.id.tvUseQuotaBtn;
      TextView tvUseQuotaBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUseQuotaBtn == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAiSessionBinding((ConstraintLayout) rootView, clInputViewGroup, etInput,
          funItemCreateWindowBtn, funItemMoreTypeBtn, ivAddFileBtn, ivAiModelBtn, ivAppLogo, ivBg,
          ivNewWindowBtn, ivSendBtn, llHint, msv, rvData, rvUploadFile, scrollBtn, titleBarView,
          tvBottomHint, tvInputHintBtn, tvUseQuotaBtn);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.selvelio.aiassistant:id/etInput, which identifies the view more clearly than the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is all or nothing: no partial binding is returned, so callers never see a
    // binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
