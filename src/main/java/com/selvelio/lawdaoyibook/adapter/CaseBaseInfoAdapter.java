/*
 * Shows key-value rows of case base info, taken from a list given at construction. Each row takes
 * its texts, text colors and key boldness from the item. The color getters go straight to
 * setTextColor, so they must hold color values, not resource ids. Only the key's typeface is
 * changed.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.cpws_module.R;
import com.selvelio.lawdaoyibook.entity.mycase.CaseBaseInfoItem;

import java.util.List;

public class CaseBaseInfoAdapter extends BaseQuickAdapter<CaseBaseInfoItem, BaseViewHolder> {

    public CaseBaseInfoAdapter(List<CaseBaseInfoItem> dataList) {
        super(R.layout.item_cpws_case_base_info,dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBaseInfoItem item) {
        TextView tv1 = helper.getView(R.id.tv_base_info_key);
        TextView tv2 = helper.getView(R.id.tv_base_info_value);
        tv1.setText(item.getKey());
        tv2.setText(item.getValue());
        tv1.setTextColor(item.getKeyColorId());
        tv2.setTextColor(item.getValueColorId());
        tv1.setTypeface(item.isKeyBold()?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
    }
}
