/*
 * Binds the fragment_ai_entry layout, whose root is a DrawerLayout, to twenty typed child-view
 * fields. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind resolves every field by id against that root in one
 * pass and calls the constructor only after all twenty lookups succeed. A missing id instead ends
 * the pass with an exception, so every public field of an instance is non-null.
 */
package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.kb.commonlibrary.widget.StatusBarHeightView;
import com.selvelio.aiassistant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout <code>R.layout.fragment_ai_entry</code>.
 * <p>
 * The instances of this class are used to access the views and make updates to
 * them instead of using the {@link android.view.View#findViewById(int)} calls.
 * Use the static <code>inflate</code> methods to create a new instance.
 */
public final class FragmentAiEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a DrawerLayout rather than a plain View, so callers can use drawer
   * methods without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAiModelBtn;

  @NonNull
  public final ShapeConstraintLayout clInputViewGroup;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FragmentContainerView fcvRecord;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivAddFileBtn;

  @NonNull
  public final AppCompatImageView ivAiLogo;

  @NonNull
  public final ShapeableImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivSendBtn;

  @NonNull
  public final AppCompatImageView ivShowRecordBtn;

  @NonNull
  public final RecyclerView rvDefaultProblemType;

  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final TextView tempDes;

  @NonNull
  public final LinearLayoutCompat tempTitle;

  @NonNull
  public final TextView tvAiDes;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvUseHint;

  /**
   * Arguments are positional and several share a type (four AppCompatImageView, four TextView, two
   * ShapeConstraintLayout, two RecyclerView), so reordering them here or in the call in bind still
   * compiles but wires views to the wrong fields.
   */
  private FragmentAiEntryBinding(@NonNull DrawerLayout rootView,
      @NonNull ShapeConstraintLayout clAiModelBtn,
      @NonNull ShapeConstraintLayout clInputViewGroup, @NonNull AppCompatEditText etInput,
      @NonNull FragmentContainerView fcvRecord, @NonNull FrameLayout flLeft,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivAddFileBtn,
      @NonNull AppCompatImageView ivAiLogo, @NonNull ShapeableImageView ivAppLogo,
      @NonNull AppCompatImageView ivSendBtn, @NonNull AppCompatImageView ivShowRecordBtn,
      @NonNull RecyclerView rvDefaultProblemType, @NonNull RecyclerView rvUploadFile,
      @NonNull NestedScrollView scrollView, @NonNull StatusBarHeightView statusBarView,
      @NonNull TextView tempDes, @NonNull LinearLayoutCompat tempTitle, @NonNull TextView tvAiDes,
      @NonNull TextView tvAiName, @NonNull TextView tvUseHint) {
    this.rootView = rootView;
    this.clAiModelBtn = clAiModelBtn;
    this.clInputViewGroup = clInputViewGroup;
    this.etInput = etInput;
    this.fcvRecord = fcvRecord;
    this.flLeft = flLeft;
    this.indicator = indicator;
    this.ivAddFileBtn = ivAddFileBtn;
    this.ivAiLogo = ivAiLogo;
    this.ivAppLogo = ivAppLogo;
    this.ivSendBtn = ivSendBtn;
    this.ivShowRecordBtn = ivShowRecordBtn;
    this.rvDefaultProblemType = rvDefaultProblemType;
    this.rvUploadFile = rvUploadFile;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.tempDes = tempDes;
    this.tempTitle = tempTitle;
    this.tvAiDes = tvAiDes;
    this.tvAiName = tvAiName;
    this.tvUseHint = tvUseHint;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params; attaching is done
    // separately below so the same root always reaches bind.
    View root = inflater.inflate(R.layout.fragment_ai_entry, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null, so when several ids are absent
    // only the earliest is reported; if both etInput and tvUseHint are missing, the message names
    // etInput.
    missingId: {
      id = R.id.clAiModelBtn;
      // findChildViewById searches only under rootView, so lookups stay inside this layout even
      // when other layouts use the same id names, such as etInput or indicator.
      ShapeConstraintLayout clAiModelBtn = ViewBindings.findChildViewById(rootView, id);
      if (clAiModelBtn == null) {
        break missingId;
      }

      id = R.id.clInputViewGroup;
      ShapeConstraintLayout clInputViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (clInputViewGroup == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fcvRecord;
      FragmentContainerView fcvRecord = ViewBindings.findChildViewById(rootView, id);
      if (fcvRecord == null) {
        break missingId;
      }

      id = R.id.flLeft;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAddFileBtn;
      AppCompatImageView ivAddFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFileBtn == null) {
        break missingId;
      }

      id = R.id.ivAiLogo;
      AppCompatImageView ivAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ShapeableImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivSendBtn;
      AppCompatImageView ivSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBtn == null) {
        break missingId;
      }

      id = R.id.ivShowRecordBtn;
      AppCompatImageView ivShowRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShowRecordBtn == null) {
        break missingId;
      }

      id = R.id.rvDefaultProblemType;
      RecyclerView rvDefaultProblemType = ViewBindings.findChildViewById(rootView, id);
      if (rvDefaultProblemType == null) {
        break missingId;
      }

      id = R.id.rvUploadFile;
      RecyclerView rvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarHeightView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tempDes;
      TextView tempDes = ViewBindings.findChildViewById(rootView, id);
      if (tempDes == null) {
        break missingId;
      }

      id = R.id.tempTitle;
      LinearLayoutCompat tempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempTitle == null) {
        break missingId;
      }

      id = R.id.tvAiDes;
      TextView tvAiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDes == null) {
        break missingId;
      }

      id = R.id.tvAiName;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tvUseHint;
      TextView tvUseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUseHint == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast requires the layout root to
      // be a DrawerLayout and throws ClassCastException otherwise.
      return new FragmentAiEntryBinding((DrawerLayout) rootView, clAiModelBtn, clInputViewGroup,
          etInput, fcvRecord, flLeft, indicator, ivAddFileBtn, ivAiLogo, ivAppLogo, ivSendBtn,
          ivShowRecordBtn, rvDefaultProblemType, rvUploadFile, scrollView, statusBarView, tempDes,
          tempTitle, tvAiDes, tvAiName, tvUseHint);
    }
    // getResourceName turns the failed id into the package:type/entry form, for example a name
    // ending in id/tvAiName when that view is absent; it throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a NullPointerException means no partly filled binding is ever returned to
    // a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
