/*
 * Fills item_dishonest_list_2 rows, one per string, putting the string into the row's title.
 */
package com.kb.dishonest_module.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.ItemDishonestList2Binding;

public class DishonestList2Adapter extends BaseQuickAdapter<String, QuickViewHolder> {
    /**
     * Holds only the binding of the most recently bound row, because each bind overwrites it.
     */
    ItemDishonestList2Binding binding;


    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, String s) {
        binding = ItemDishonestList2Binding.bind(holder.itemView);
        binding.tvTitle.setText(s);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_dishonest_list_2,parent);
    }
}
