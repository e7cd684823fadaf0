/*
 * Wraps the item_risk_info_list tree in a holder of direct view references. The root is a
 * ShapeLinearLayout with four required descendants: an inner ShapeLinearLayout, a RecyclerView, a
 * LinearLayout title row and a TextView. inflate builds the tree and always ends in bind. bind
 * looks the four views up in a fixed order. It stops at the first one that is absent and throws
 * with that view's resource name.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selvelio.lawdaoyibook.R;

/**
 * A view binding for layout <code>item_risk_info_list.xml</code>.
 */
public final class ItemRiskInfoListBinding implements ViewBinding {
  /**
   * Unlike rootView, this is the top view of the tree. rootView is a separate descendant found
   * under the root_view id, so the two fields refer to different views.
   */
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvRisk;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemRiskInfoListBinding(@NonNull ShapeLinearLayout root,
      @NonNull ShapeLinearLayout rootView, @NonNull RecyclerView rvRisk,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.rvRisk = rvRisk;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRiskInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout parameters are used while inflating. Attaching is done by the
    // explicit addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_risk_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskInfoListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first failure breaks out. If both rv_risk and
    // tv_title are missing, the message names rv_risk, and tv_title is never checked.
    missingId: {
      id = R.id.root_view;
      // The search for root_view runs under the root, so it finds an inner view carrying that id,
      // not the root passed in.
      ShapeLinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_risk;
      RecyclerView rvRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvRisk == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ShapeLinearLayout throws ClassCastException at this point.
      return new ItemRiskInfoListBinding((ShapeLinearLayout) rootView, rootView_, rvRisk,
          titleLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
