/*
 * Shows a list of strings in item_dishonest_list rows, putting each string into the row's tvTitle
 * view.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.ItemDishonestListBinding;

/**
 * 失信人员适配器
 */
public class DishonestListAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    /**
     * Reassigned on every bind, so it only ever refers to the row bound most recently, not to any
     * particular holder.
     */
    ItemDishonestListBinding binding;
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String s) {
        binding = ItemDishonestListBinding.bind(holder.itemView);

        binding.tvTitle.setText(s);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_dishonest_list, parent);
    }
}
