package com.selvelio.lawdaoyibook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;

import java.util.List;

/**
 * The tags of a case (its causes and features), one rv_item_cpws_case_tag chip each.
 */
public class CpwsCaseTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CpwsCaseTagAdapter(List<String> tags) {
        super(R.layout.rv_item_cpws_case_tag, tags);
    }

    @Override
    protected void convert(BaseViewHolder holder, String tag) {
        holder.setText(R.id.tvTag, tag);
    }
}
