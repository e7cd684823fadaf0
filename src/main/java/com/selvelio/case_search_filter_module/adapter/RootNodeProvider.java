/*
 * Draws head rows of the case filter tree and opens or closes their children when a row is tapped.
 * Opening one group closes the other groups, and the callback is told about the node after each
 * toggle.
 */
package com.selvelio.case_search_filter_module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.case_search_filter_module.entity.ICaseFilterNode;
import com.selvelio.mylibrary.R;

public class RootNodeProvider extends BaseNodeProvider {

  /**
   * Must match the value CaseFilterDataAdapter.getItemType returns for head nodes.
   */
  public static final int ITEM_TYPE_CODE = 1;
  private ICallback callback;

  public RootNodeProvider(ICallback callback) {
    this.callback = callback;
  }

  @Override
  public int getItemViewType() {
    return ITEM_TYPE_CODE;
  }

  @Override
  public int getLayoutId() {
    return R.layout.rv_item_case_filter_title;
  }

  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
    TextView title = baseViewHolder.getView(R.id.tv_case_filter_title);
    // Nodes that are not ICaseFilterNode keep whatever text the recycled row showed before.
    if (baseNode instanceof ICaseFilterNode) {
      title.setText(((ICaseFilterNode) baseNode).onGetTitle());
    }
    if (baseNode instanceof BaseExpandNode) {
      boolean expanded = ((BaseExpandNode) baseNode).isExpanded();
    }
  }

  @Override
  public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data,
      int position) {
    // getAdapter is null when the provider is not attached to an adapter; the tap is then ignored.
    if (getAdapter() == null) {
      return;
    }
    if (!(data instanceof BaseExpandNode)) {
      return;
    }
    // An open group is collapsed; a closed group is expanded while the other expanded groups
    // collapse.
    if (((BaseExpandNode) data).isExpanded()) {
      getAdapter().collapse(position);
    } else {
      getAdapter().expandAndCollapseOther(position);
    }
    // Runs after both collapsing and expanding, so the receiver must check isExpanded to tell them
    // apart.
    if (callback != null) {
      callback.onRootNodeExpanded((BaseExpandNode) data);
    }
  }

  public interface ICallback {

    void onRootNodeExpanded(BaseExpandNode baseExpandNode);
  }
}
