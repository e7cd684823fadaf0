/* Missing from the first commit; written from its users: AiVipFragment, PayPointAiVipTqAdapter,
 * RegularVipFragment. */
package com.kb.vip_center.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.RvItemAiVipTq4Binding;
import com.kb.vip_center.databinding.RvItemAiVipTqBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Benefit table of the VIP pages: each row compares a benefit for ordinary users and for members.
 * A column shows its text, or, where it has none, a tick (members) or a cross (ordinary users).
 * The lists come from Companion (getItemList ... getItemList4); rows of getItemList4 use the
 * rv_item_ai_vip_tq_4 layout, the others rv_item_ai_vip_tq.
 */
public class AiVipTqAdapter extends BaseQuickAdapter<AiVipTqAdapter.TqItem, QuickViewHolder> {

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_4 = 4;

    /**
     * The benefit lists, reached as AiVipTqAdapter.Companion from Java and Kotlin alike.
     */
    public static final Companion Companion = new Companion();

    public AiVipTqAdapter(List<TqItem> items) {
        super(items);
    }

    @Override
    protected int getItemViewType(int position, @NonNull List<? extends TqItem> list) {
        return list.get(position).viewType;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_4 ? R.layout.rv_item_ai_vip_tq_4 : R.layout.rv_item_ai_vip_tq;
        return new QuickViewHolder(layout, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TqItem item) {
        if (item == null) {
            return;
        }
        if (item.viewType == TYPE_4) {
            RvItemAiVipTq4Binding b = RvItemAiVipTq4Binding.bind(holder.itemView);
            bindRow(item, b.tvValue1, b.tvValue2, b.ivImg2, b.tvValue3, b.ivImg3);
        } else {
            RvItemAiVipTqBinding b = RvItemAiVipTqBinding.bind(holder.itemView);
            bindRow(item, b.tvValue1, b.tvValue2, b.ivImg2, b.tvValue3, b.ivImg3);
        }
    }

    /**
     * Fills one row: the benefit name, then the ordinary-user column and the member column.
     */
    static void bindRow(TqItem item, TextView name, TextView freeText, ImageView freeImg,
                        TextView vipText, ImageView vipImg) {
        name.setText(item.name);
        bindCell(item.freeValue, freeText, freeImg, R.mipmap.vip_tq_no);
        bindCell(item.vipValue, vipText, vipImg, R.mipmap.vip_tq_yes);
    }

    private static void bindCell(String value, TextView text, ImageView img, int iconRes) {
        if (value != null) {
            text.setVisibility(View.VISIBLE);
            text.setText(value);
            img.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            img.setImageResource(iconRes);
        }
    }

    /**
     * One benefit row. A null value shows the column's icon instead of text.
     */
    public static class TqItem {
        final String name;
        final String freeValue;
        final String vipValue;
        final int viewType;

        TqItem(String name, String freeValue, String vipValue, int viewType) {
            this.name = name;
            this.freeValue = freeValue;
            this.vipValue = vipValue;
            this.viewType = viewType;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * AI assistant benefits.
         */
        public List<TqItem> getItemList() {
            List<TqItem> list = new ArrayList<>();
            list.add(new TqItem("AI法律咨询", "限次", "不限次", TYPE_DEFAULT));
            list.add(new TqItem("AI模型切换", null, null, TYPE_DEFAULT));
            list.add(new TqItem("文件上传解析", null, null, TYPE_DEFAULT));
            return list;
        }

        /**
         * Law and case library benefits.
         */
        public List<TqItem> getItemList2() {
            return libraryItems(TYPE_DEFAULT);
        }

        /**
         * Risk detection benefits; count is the number of risk queries of the chosen price.
         */
        public List<TqItem> getItemList3(int count) {
            List<TqItem> list = new ArrayList<>();
            list.add(new TqItem("个人风险检测", null, count + "次", TYPE_DEFAULT));
            list.add(new TqItem("失信被执行人查询", null, null, TYPE_DEFAULT));
            list.add(new TqItem("周边风险查询", null, null, TYPE_DEFAULT));
            return list;
        }

        /**
         * Benefits of the regular membership: the library and count risk queries.
         */
        public List<TqItem> getItemList4(int count) {
            List<TqItem> list = libraryItems(TYPE_4);
            list.add(new TqItem("个人风险检测", null, count + "次", TYPE_4));
            return list;
        }

        private static List<TqItem> libraryItems(int viewType) {
            List<TqItem> list = new ArrayList<>();
            list.add(new TqItem("法规全文阅读", "限次", "不限次", viewType));
            list.add(new TqItem("权威案例详情", "限次", "不限次", viewType));
            list.add(new TqItem("裁判文书详情", "限次", "不限次", viewType));
            list.add(new TqItem("法规听书", null, null, viewType));
            return list;
        }
    }
}
