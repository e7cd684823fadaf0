/*
 * Shows each risk type as a card with its title and a nested single-column list of its child
 * entries, rendered by RiskChildrenListAdapter. Taps on a child entry, on the card and on the
 * title area all go to one listener with the group and its position. Only the title area passes
 * isTitle as true. One colour flag picks the card background and is passed down to the child
 * adapter.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.ItemRiskInfoListBinding;

public class RiskInfoTypeListAdapter extends BaseQuickAdapter<InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO, QuickViewHolder> {
    ItemRiskInfoListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to true, which gives the pink card with white child rows; set it before the rows
     * bind.
     */
    boolean color = true;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void keyColor(boolean isColor) {
        this.color = isColor;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO data) {
        binding = ItemRiskInfoListBinding.bind(holder.itemView);
        holder.setIsRecyclable(false);
        binding.tvTitle.setText(data.getTitle());
        // A new layout manager and child adapter are created on every bind, so the nested list is
        // always rebuilt from data.getList().
        StaggeredGridLayoutManager rlv = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvRisk.setLayoutManager(rlv);//单列纵向
        RiskChildrenListAdapter riskChildrenListAdapter = new RiskChildrenListAdapter();
        binding.rvRisk.setAdapter(riskChildrenListAdapter);
        riskChildrenListAdapter.submitList(data.getList());
        // The tapped child and its position are dropped, and the parent group and position are
        // reported as a non-title tap.
        riskChildrenListAdapter.setOnItemClickListener(new RiskChildrenListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO.ListDTO dto, int childPosition) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(data, position, false);
                }
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, position, false);
            }
        });
        // Only this view reports isTitle as true, so the listener can tell a header tap from a tap
        // on the body.
        binding.titleLayout.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, position, true);
            }
        });
        // true gives a pink card with white child rows; false gives grey (#F3F3F3) for both the
        // card and the child rows.
        if (color) {
            binding.rootView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF5F5")).intoBackground();
            riskChildrenListAdapter.setColor(true);
        } else {
            binding.rootView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F3F3F3")).intoBackground();
            riskChildrenListAdapter.setColor(false);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_risk_info_list, parent);
    }

    public interface OnItemClickListener {
        void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO data, int position, boolean isTitle);
    }
}
