/*
 * Lists history people with a name, gender text, ID number and an avatar that depends on gender.
 * An adapter-wide selection mode shows or hides a check icon on every row, and each item's own
 * flag picks the checked or unchecked image. Row taps go to a custom listener along with the
 * current mode.
 */
package com.kb.dishonest_module.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.RvItemDishonestHistoryBinding;
import com.kb.dishonest_module.entity.HistoryBean;

public class HistoryListAdapter extends BaseQuickAdapter<HistoryBean, QuickViewHolder> {
    RvItemDishonestHistoryBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Selection mode for the whole list. It affects only whether the check icon is visible, not
     * which image it shows.
     */
    boolean isChoice = false;

    public void setChoice(boolean choice) {
        isChoice = choice;
        // Rebinds every row so the visibility change reaches all rows that are already on screen.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, HistoryBean data) {
        binding = RvItemDishonestHistoryBinding.bind(holder.itemView);
        binding.tvName.setText(data.getName());
        binding.tvGender.setText("性别：" + data.getGender());
        binding.tvIdentity.setText("身份证号：" + data.getIdentityNumber());

        // The female avatar is used when the gender text contains "女"; a null gender or any other
        // text gets the male avatar.
        if (data.getGender() != null && data.getGender().contains("女")) {
            binding.ivHead.setImageResource(R.mipmap.dishonest_head_female);
        } else {
            binding.ivHead.setImageResource(R.mipmap.dishonest_head_man);
        }
        binding.ivChoice.setVisibility(isChoice ? View.VISIBLE : View.GONE);
        if (data.isChoice()) {
            binding.ivChoice.setImageResource(R.mipmap.history_xz_icon);
        } else {
            binding.ivChoice.setImageResource(R.mipmap.history_wxz_icon);

        }
        // Position is captured at bind time. The current isChoice value is passed so the caller
        // can tell a selection-mode tap from a normal tap.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, position, isChoice);
            }
        });

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_dishonest_history, parent);
    }

    public interface OnItemClickListener {
        void onItemClick(HistoryBean data, int pos, boolean isChoice);

    }

}
