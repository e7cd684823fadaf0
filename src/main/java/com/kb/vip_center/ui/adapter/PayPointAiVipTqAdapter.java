/* Missing from the first commit; written from its users: PayPointAiVipFragment. */
package com.kb.vip_center.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.RvItemAiVipTq6Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * Benefit table of the pay-point VIP page, in the rv_item_ai_vip_tq_6 layout. Rows are the same
 * comparison as in AiVipTqAdapter: ordinary users against members, text or an icon per column.
 * The lists come from Companion.
 */
public class PayPointAiVipTqAdapter extends BaseQuickAdapter<AiVipTqAdapter.TqItem, QuickViewHolder> {

    /**
     * The benefit lists, reached as PayPointAiVipTqAdapter.Companion from Java and Kotlin alike.
     */
    public static final Companion Companion = new Companion();

    public PayPointAiVipTqAdapter(List<AiVipTqAdapter.TqItem> items) {
        super(items);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_ai_vip_tq_6, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AiVipTqAdapter.TqItem item) {
        if (item == null) {
            return;
        }
        RvItemAiVipTq6Binding b = RvItemAiVipTq6Binding.bind(holder.itemView);
        AiVipTqAdapter.bindRow(item, b.tvValue1, b.tvValue2, b.ivImg2, b.tvValue3, b.ivImg3);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Main benefits: the library and count risk queries (count follows the chosen price).
         */
        public List<AiVipTqAdapter.TqItem> getItemList(int count) {
            List<AiVipTqAdapter.TqItem> list = new ArrayList<>(AiVipTqAdapter.Companion.getItemList2());
            list.add(new AiVipTqAdapter.TqItem("个人风险检测", null, count + "次", 0));
            return list;
        }

        /**
         * AI assistant benefits.
         */
        public List<AiVipTqAdapter.TqItem> getItemList2() {
            return AiVipTqAdapter.Companion.getItemList();
        }

        /**
         * Risk detection benefits with count risk queries.
         */
        public List<AiVipTqAdapter.TqItem> getItemList3(int count) {
            return AiVipTqAdapter.Companion.getItemList3(count);
        }
    }
}
