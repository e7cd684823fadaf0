/*
 * Feeds a judgment document's paragraph list to its contents list, one row per paragraph showing
 * only the tag, in the adapter's data order.
 */
package com.selvelio.cpws_module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.cpws_module.R;
import com.selvelio.cpws_module.databinding.RvItemCpwsDirectoryBinding;
import com.selvelio.cpws_module.entity.CpwsBean;

import java.util.List;

/**
 * The table of contents of a judgment document: one row per paragraph, showing its tag.
 */
public class CpwsDirectoryAdapter extends BaseQuickAdapter<CpwsBean.ParagraphsBean, BaseViewHolder> {

    public CpwsDirectoryAdapter(List<CpwsBean.ParagraphsBean> data) {
        super(R.layout.rv_item_cpws_directory, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CpwsBean.ParagraphsBean item) {
        // Binds again on every convert call, so the row views are looked up each time rather than
        // kept in the holder.
        RvItemCpwsDirectoryBinding binding = RvItemCpwsDirectoryBinding.bind(holder.itemView);
        binding.tvTitle.setText(item.getTag());
    }
}
