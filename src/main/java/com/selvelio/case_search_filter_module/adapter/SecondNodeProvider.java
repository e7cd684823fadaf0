/*
 * Draws leaf rows of the case filter tree with the node's title and sends each tap on a row to the
 * callback after the base provider has handled it.
 */
package com.selvelio.case_search_filter_module.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.case_search_filter_module.entity.ICaseFilterNode;
import com.selvelio.mylibrary.R;

public class SecondNodeProvider extends BaseNodeProvider {

  /**
   * Must match the value CaseFilterDataAdapter.getItemType returns for second-level and
   * unrecognised nodes.
   */
  public static final int ITEM_TYPE_CODE = 2;
  private ICallback callback;

  public SecondNodeProvider(ICallback callback) {
    this.callback = callback;
  }

  @Override
  public int getItemViewType() {
    return ITEM_TYPE_CODE;
  }

  @Override
  public int getLayoutId() {
    return R.layout.rv_item_case_filter_value;
  }

  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
    if (baseNode instanceof ICaseFilterNode) {
      // Rows whose node is not an ICaseFilterNode are left as the recycled view showed them.
      baseViewHolder.setText(R.id.tv_case_filter_value,
          ((ICaseFilterNode) baseNode).onGetTitle());
      baseViewHolder.getView(R.id.tv_case_filter_value).setClickable(true);
    }
  }

  @Override
  public void onClick(@NonNull BaseViewHolder baseViewHolder, @NonNull View view,
      BaseNode baseNode, int position) {
    // The base handling runs first; the callback then gets the tapped node, or is skipped when
    // none was supplied.
    super.onClick(baseViewHolder, view, baseNode, position);
    if (callback != null) {
      callback.onChildNodeClick(baseNode);
    }
  }

  public interface ICallback {

    void onChildNodeClick(BaseNode baseNode);
  }
}
