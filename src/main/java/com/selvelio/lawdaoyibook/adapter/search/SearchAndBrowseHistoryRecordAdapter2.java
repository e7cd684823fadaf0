/*
 * Binds plain search-history strings, putting one string per row into the tv_search_law text view.
 */
package com.selvelio.lawdaoyibook.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;

public class SearchAndBrowseHistoryRecordAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchAndBrowseHistoryRecordAdapter2() {
        super(R.layout.rv_item_law_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_law,item);
    }
}
