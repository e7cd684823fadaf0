/*
 * Renders key/value items into the inflated header's container, styling each row from the item's
 * colours and bold flag. Taps are reported as the row's position in the list from the latest
 * build. The listener is read at tap time, so it may be set before or after the rows are created.
 */
package com.selvelio.cpws_module.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selvelio.cpws_module.databinding.CpwsBaseinfoHeadBinding;
import com.selvelio.cpws_module.databinding.ItemCpwsCaseBaseInfoBinding;
import com.selvelio.cpws_module.entity.CpwsBaseInfoItem;
import com.selvelio.cpws_module.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Header of the document detail listing the base info (court, case number, case type, date,
 * cause) as key/value rows; tapping a row reports its index.
 */
public class CpwsHeadBaseInfoView extends LinearLayout {

    private final CpwsBaseinfoHeadBinding binding;
    private OnItemClickListener itemClickListener;

    public CpwsHeadBaseInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        binding = CpwsBaseinfoHeadBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * One row per item, in list order; the divider under the last row is hidden.
     */
    public void createBaseInfoItems(List<CpwsBaseInfoItem> dataList) {
        // Clears rows from an earlier call, so calling again replaces the list instead of
        // appending to it.
        binding.flexboxBaseInfo.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The list must not be null. An empty list leaves the container empty.
        for (int i = 0; i < dataList.size(); i++) {
            CpwsBaseInfoItem item = dataList.get(i);
            ItemCpwsCaseBaseInfoBinding itemBinding = ItemCpwsCaseBaseInfoBinding.inflate(inflater,
                    binding.flexboxBaseInfo, true);
            itemBinding.tvBaseInfoKey.setText(item.getKey());
            // The int is applied as a colour value, not looked up as a resource id.
            itemBinding.tvBaseInfoKey.setTextColor(item.getKeyColorId());
            itemBinding.tvBaseInfoKey.setTypeface(item.isKeyBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            itemBinding.tvBaseInfoValue.setText(item.getValue());
            itemBinding.tvBaseInfoValue.setTextColor(item.getValueColorId());
            // For three items, i = 0 and 1 keep the divider and i = 2 hides it, so no line sits
            // under the last row.
            itemBinding.viewLine.setVisibility(i == dataList.size() - 1 ? View.GONE : View.VISIBLE);
            // Each row captures its own copy of i; the second row always reports 1.
            final int index = i;
            itemBinding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
