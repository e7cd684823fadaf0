/*
 * Two-level tree adapter for the case filter list. Head nodes are drawn by RootNodeProvider, which
 * expands or collapses its group. Second-level nodes are drawn by SecondNodeProvider, which
 * reports clicks. Both callbacks are passed to their providers. The adapter also holds a search
 * key for other code to read.
 */
package com.selvelio.case_search_filter_module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.selvelio.case_search_filter_module.entity.AbstractCaseFilterHeadNode;
import com.selvelio.case_search_filter_module.entity.AbstractCaseFilterSecondNode;

import java.util.List;

public class CaseFilterDataAdapter extends BaseNodeAdapter {

  /**
   * Only stored and returned here; nothing in this adapter filters on it.
   */
  private String searchKey;

  public CaseFilterDataAdapter(List<BaseNode> obj,
      RootNodeProvider.ICallback rootCallback,
      SecondNodeProvider.ICallback secondCallback) {
    super(obj);
    // Each provider is registered under its ITEM_TYPE_CODE, which must match the values returned
    // by getItemType.
    addFooterNodeProvider(new RootNodeProvider(rootCallback));
    addFooterNodeProvider(new SecondNodeProvider(secondCallback));
  }

  @Override
  protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
    Object obj = data.get(position);
    if (obj instanceof AbstractCaseFilterHeadNode) {
      return RootNodeProvider.ITEM_TYPE_CODE;
    } else if (obj instanceof AbstractCaseFilterSecondNode) {
      return SecondNodeProvider.ITEM_TYPE_CODE;
    }
    // Any node that is neither a head node nor a second-level node is drawn as a second-level row.
    return SecondNodeProvider.ITEM_TYPE_CODE;
  }

  public String getSearchKey() {
    return searchKey;
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }
}
