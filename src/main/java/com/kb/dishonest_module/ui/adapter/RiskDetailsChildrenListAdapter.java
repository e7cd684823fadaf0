/*
 * Binds DishonestchildList entries into item_risk_children_list rows as a single line of text.
 */
package com.kb.dishonest_module.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.ItemRiskChildrenListBinding;
import com.kb.dishonest_module.entity.DishonestchildList;

public class RiskDetailsChildrenListAdapter extends BaseQuickAdapter<DishonestchildList, QuickViewHolder> {
    ItemRiskChildrenListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, DishonestchildList data) {
        binding = ItemRiskChildrenListBinding.bind(holder.itemView);
        // Kept out of reuse in the same way as the parent rows that host this list.
        holder.setIsRecyclable(false);//当前item不参与复用
        // Joins title and content with a colon, for example "Court" and "Case 12" give "Court:Case
        // 12"; Java string concatenation prints a null part as "null".
        binding.tvCompany.setText(data.getTitle()+":"+data.getContent());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_risk_children_list, parent);
    }

    public interface OnItemClickListener {
        void onItemClick(DishonestchildList data, int pos);

    }
}
