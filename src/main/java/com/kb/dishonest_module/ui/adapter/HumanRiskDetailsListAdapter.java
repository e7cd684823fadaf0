/*
 * Builds one row per DishonestList, each holding its own nested RecyclerView that shows the row's
 * children through RiskDetailsChildrenListAdapter.
 */
package com.kb.dishonest_module.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.ItemHumanRiskDetailsListBinding;
import com.kb.dishonest_module.entity.DishonestList;

public class HumanRiskDetailsListAdapter extends BaseQuickAdapter<DishonestList, QuickViewHolder> {
    ItemHumanRiskDetailsListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    String highlightText = "";

    public void keyDetailed(String content) {
        highlightText = content;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, DishonestList data) {
        binding = ItemHumanRiskDetailsListBinding.bind(holder.itemView);
        // The holder is kept out of reuse, so every row keeps the nested list it was given instead
        // of receiving one bound for another row.
        holder.setIsRecyclable(false);//当前item不参与复用

        // Each bind creates a new single-column vertical layout manager and a new child adapter,
        // then submits the row's children to it.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.riskItemView.setLayoutManager(manager);
        RiskDetailsChildrenListAdapter riskDetailsChildrenListAdapter = new RiskDetailsChildrenListAdapter();
        binding.riskItemView.setAdapter(riskDetailsChildrenListAdapter);
        riskDetailsChildrenListAdapter.submitList(data.getList());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_human_risk_details_list, parent);
    }

    public interface OnItemClickListener {
        void onItemClick(DishonestList data, int pos);

    }
}
