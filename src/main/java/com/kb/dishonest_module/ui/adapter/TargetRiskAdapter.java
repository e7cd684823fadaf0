/* Missing from the first commit; written from its users: DgFxDetailsActivity,
 * TargetPersonRiskActivity. */
package com.kb.dishonest_module.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.entity.HumanRiskInfoType;

/**
 * Rows of the risk entries of one group. Each row shows the entry title, with the first
 * occurrence of its company name in the highlight colour.
 */
public class TargetRiskAdapter extends BaseQuickAdapter<HumanRiskInfoType, BaseViewHolder> {

    public TargetRiskAdapter() {
        super(R.layout.rv_item_peripheral_risk_other_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HumanRiskInfoType item) {
        String title = item.getTitle() != null ? item.getTitle() : "";
        String companyName = item.getCompanyName();
        int start = TextUtils.isEmpty(companyName) ? -1 : title.indexOf(companyName);
        if (start < 0) {
            holder.setText(R.id.tvValue, title);
            return;
        }
        SpannableString text = new SpannableString(title);
        int color = ContextCompat.getColor(getContext(), com.kb.baselibrary2.R.color.common_text_highlight);
        text.setSpan(new ForegroundColorSpan(color), start, start + companyName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tvValue, text);
    }
}
