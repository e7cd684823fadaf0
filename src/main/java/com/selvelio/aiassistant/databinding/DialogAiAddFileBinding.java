package com.selvelio.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.aiassistant.R;

/**
 * A view binding class for the layout <code>R.layout.dialog_ai_add_file</code>.
 * <p>
 * The instances of this class are used to access the views and make updates to
 * them instead of using the {@link android.view.View#findViewById(int)} calls.
 * Use the static <code>inflate</code> methods to create a new instance.
 */
public final class DialogAiAddFileBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvCameraBtn;

  @NonNull
  public final TextView tvSelectFileBtn;

  @NonNull
  public final TextView tvSelectPictureBtn;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private DialogAiAddFileBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvCameraBtn, @NonNull TextView tvSelectFileBtn,
      @NonNull TextView tvSelectPictureBtn) {
    this.rootView = rootView;
    this.tvCameraBtn = tvCameraBtn;
    this.tvSelectFileBtn = tvSelectFileBtn;
    this.tvSelectPictureBtn = tvSelectPictureBtn;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied. Pass a parent to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiAddFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent view. With tvCameraBtn and
    // tvSelectPictureBtn both missing, only tvCameraBtn is reported.
    missingId: {
      id = R.id.tvCameraBtn;
      TextView tvCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraBtn == null) {
        break missingId;
      }

      id = R.id.tvSelectFileBtn;
      TextView tvSelectFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFileBtn == null) {
        break missingId;
      }

      id = R.id.tvSelectPictureBtn;
      TextView tvSelectPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPictureBtn == null) {
        break missingId;
      }

      return new DialogAiAddFileBinding((ShapeLinearLayout) rootView, tvCameraBtn,
          tvSelectFileBtn, tvSelectPictureBtn);
    }
    // getResourceName gives the full "package:type/entry" form, which follows the message prefix
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
