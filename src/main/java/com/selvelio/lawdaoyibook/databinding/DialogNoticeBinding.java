/*
 * Binds the dialog_notice layout, whose root is a ShapeConstraintLayout, to a close ShapeButton, a
 * TextView and a WebView. All entry points end in bind, which needs all three children and throws
 * with the missing id's resource name when one is absent.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.selvelio.lawdaoyibook.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnClose;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final WebView webViewNoticeContent;

  private DialogNoticeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnClose, @NonNull TextView tvNoticeContent,
      @NonNull WebView webViewNoticeContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvNoticeContent = tvNoticeContent;
    this.webViewNoticeContent = webViewNoticeContent;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ShapeConstraintLayout, so callers get the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the result as the ShapeConstraintLayout
    // root that bind casts; attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ShapeButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      // Checked last, so a missing web_view_notice_content is reported only when btn_close and
      // tv_notice_content were both found.
      id = R.id.web_view_notice_content;
      WebView webViewNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewNoticeContent == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout. The cast happens after the child checks, so a
      // different root class throws ClassCastException rather than the missing-view exception.
      return new DialogNoticeBinding((ShapeConstraintLayout) rootView, btnClose, tvNoticeContent,
          webViewNoticeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
