/*
 * Holds typed references to the fourteen required views of the activity_feedback layout, whose
 * root must be a LinearLayout. Callers get an instance either from inflate, which builds the tree
 * and forwards it to bind, or from bind directly on an existing tree. bind resolves each id in
 * order, throws with the resource name of the first absent view, and constructs the object only
 * once all fourteen are found. Several layout ids use underscores while the fields use camel case,
 * so the id to look for in the layout is the one in bind, not the field name.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.kb.commonlibrary.widget.TitleBarView;
import com.selvelio.lawdaoyibook.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.bt_type1; btType2 through btType5 follow the same pattern with ids bt_type2
   * through bt_type5.
   */
  @NonNull
  public final ShapeTextView btType1;

  @NonNull
  public final ShapeTextView btType2;

  @NonNull
  public final ShapeTextView btType3;

  @NonNull
  public final ShapeTextView btType4;

  @NonNull
  public final ShapeTextView btType5;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeEditText etCall;

  @NonNull
  public final ShapeEditText etMessage;

  @NonNull
  public final ShapeLinearLayout llCall;

  /**
   * Found under R.id.lx_kf, not an id spelled like the field.
   */
  @NonNull
  public final TextView lxKf;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvMessageLength;

  /**
   * tvNumber1 and tvNumber2 come from R.id.tv_number_1 and R.id.tv_number_2.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btType1,
      @NonNull ShapeTextView btType2, @NonNull ShapeTextView btType3,
      @NonNull ShapeTextView btType4, @NonNull ShapeTextView btType5,
      @NonNull ShapeTextView btnSubmit, @NonNull ShapeEditText etCall,
      @NonNull ShapeEditText etMessage, @NonNull ShapeLinearLayout llCall, @NonNull TextView lxKf,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvMessageLength,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2) {
    this.rootView = rootView;
    this.btType1 = btType1;
    this.btType2 = btType2;
    this.btType3 = btType3;
    this.btType4 = btType4;
    this.btType5 = btType5;
    this.btnSubmit = btnSubmit;
    this.etCall = etCall;
    this.etMessage = etMessage;
    this.llCall = llCall;
    this.lxKf = lxKf;
    this.titleBarView = titleBarView;
    this.tvMessageLength = tvMessageLength;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root; passing true would make inflate return
    // the parent instead, and bind would then work on the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // With fourteen checks, a layout lacking only tv_number_2 passes thirteen lookups and fails on
    // the last, leaving id at R.id.tv_number_2.
    missingId: {
      id = R.id.bt_type1;
      // Searches rootView's descendants only; a null result means the layout has no view with this
      // id.
      ShapeTextView btType1 = ViewBindings.findChildViewById(rootView, id);
      if (btType1 == null) {
        break missingId;
      }

      id = R.id.bt_type2;
      ShapeTextView btType2 = ViewBindings.findChildViewById(rootView, id);
      if (btType2 == null) {
        break missingId;
      }

      id = R.id.bt_type3;
      ShapeTextView btType3 = ViewBindings.findChildViewById(rootView, id);
      if (btType3 == null) {
        break missingId;
      }

      id = R.id.bt_type4;
      ShapeTextView btType4 = ViewBindings.findChildViewById(rootView, id);
      if (btType4 == null) {
        break missingId;
      }

      id = R.id.bt_type5;
      ShapeTextView btType5 = ViewBindings.findChildViewById(rootView, id);
      if (btType5 == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCall;
      ShapeEditText etCall = ViewBindings.findChildViewById(rootView, id);
      if (etCall == null) {
        break missingId;
      }

      id = R.id.etMessage;
      ShapeEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.llCall;
      ShapeLinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.lx_kf;
      TextView lxKf = ViewBindings.findChildViewById(rootView, id);
      if (lxKf == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvMessageLength;
      TextView tvMessageLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLength == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      // All fourteen views are non-null here; the LinearLayout cast throws ClassCastException if
      // the root has another type.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btType1, btType2, btType3,
          btType4, btType5, btnSubmit, etCall, etMessage, llCall, lxKf, titleBarView,
          tvMessageLength, tvNumber1, tvNumber2);
    }
    // getResourceName yields the package:type/entry form, for example ending in id/tv_number_2 for
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
