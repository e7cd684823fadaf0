/*
 * Shows one summary row per human-risk entry: its title, its total count, and the title of the
 * first item in its list. A tap on the row goes to an optional listener with the entry and its
 * position. The colour flag, read at bind time, picks a white or grey row background.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.ItemRiskListDataBinding;

public class RiskListAdapter extends BaseQuickAdapter<InfoRiskInfoResult.RiskDTO.HumanRiskInfoDTO, QuickViewHolder> {
    ItemRiskListDataBinding binding;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to true, which gives white rows; change it before binding, because only rows bound
     * afterwards see the new value.
     */
    boolean color=true;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public void keyColor(boolean isColor){
        this.color=isColor;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InfoRiskInfoResult.RiskDTO.HumanRiskInfoDTO data) {
        binding = ItemRiskListDataBinding.bind(holder.itemView);
        holder.setIsRecyclable(false);
        binding.tvTitle.setText(data.getTitle());
        // Concatenating with "" makes the value a string, so the String overload of setText is
        // used and not the int overload, which treats its argument as a resource id.
        binding.tvNumber.setText(data.getTotal()+"");
        // Needs getList() to be non-null; only the first entry's title is shown, and none when the
        // list is empty.
        String title = data.getList().isEmpty() ? null : data.getList().get(0).getTitle();
        binding.tvContent.setText(title);

        // The whole row takes the tap here, unlike the child rows, where only the text view does.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, position);
            }
        });
        if (color){
            binding.rootView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
        }else {
            binding.rootView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F3F3F3")).intoBackground();
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_risk_list_data, parent);
    }

    public interface OnItemClickListener {
        void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoDTO data, int position);
    }
}
