/*
 * Shows the child risk entries of one group as rows whose title text after the first "公司" is drawn
 * in red, or the whole title in grey when no text follows it. A tap on the title text is passed,
 * with the entry and its adapter position, to an optional listener. The background flag is read
 * only while a row binds, so setColor must be called before the rows are bound, or the list must
 * be rebound afterwards.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.ItemRiskChildrenListDataBinding;

public class RiskChildrenListAdapter extends BaseQuickAdapter<InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO.ListDTO, QuickViewHolder> {
    /**
     * Holds the binding of the most recently bound row only, because every bind overwrites it.
     */
    ItemRiskChildrenListDataBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private boolean isColor = false;
    private boolean isShow=false;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setColor(boolean color) {
        this.isColor = color;
    }
    public void showContent(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO.ListDTO data) {
        binding = ItemRiskChildrenListDataBinding.bind(holder.itemView);
        // Holders for these rows are never recycled, so each row binds into a view of its own.
        holder.setIsRecyclable(false);
        //“公司”之后的部分标红
        String title = data.getTitle();
        // Everything after the first "公司" is red. "甲公司乙公司丙" shows as "甲公司" plus a red
        // "乙公司丙". "甲公司" splits into ["甲"] because trailing empty parts are dropped, so it takes
        // the grey branch. A null title throws here.
        String[] split = title.split("公司");
        if (split.length > 1) {
            // The suffix starts right after the first separator. For "甲公司乙", split[0] is "甲"
            // (length 1), so the suffix begins at 1 + 2 = 3 and is "乙", while the prefix is "甲公司".
            bindHelpView(binding.tvContent, split[0] + "公司", title.substring(split[0].length() + "公司".length()), new Runnable() {
                @Override
                public void run() {

                }
            });
        } else {
            // Used when no text follows the first "公司", or when "公司" is absent; the whole title is
            // shown in plain grey.
            binding.tvContent.setText(data.getTitle());
            binding.tvContent.setTextColor(Color.parseColor("#878686"));
        }
        // Only the text view takes the tap, not the whole row, so taps on the row padding do
        // nothing.
        binding.tvContent.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, position);
            }
        });
        // White when the parent set the flag, otherwise light grey; the parent adapter sets this
        // from its own colour flag.
        if (isColor) {
            binding.rootView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
        } else {
            binding.rootView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F3F3F3")).intoBackground();
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_risk_children_list_data, parent);
    }

    /**
     * Builds prefix + suffix as one spannable and styles only the range from prefix.length() to
     * prefix.length() + suffix.length(). That range is red, with no underline and a fully
     * transparent background highlight. An empty suffix gives an empty range, so nothing is
     * coloured.
     */
    public static void bindHelpView(TextView textView, String prefix, String suffix, Runnable runnable) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(prefix).append(suffix);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#BC2A22"));
                ds.bgColor = Color.parseColor("#00000000");
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        }, prefix.length(), prefix.length() + suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without a LinkMovementMethod, a ClickableSpan gets no touch events and its drawing state
        // is not handled as a link.
        textView.setMovementMethod(new LinkMovementMethod());
        textView.setText(sb);
    }

    public interface OnItemClickListener {
        void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO.ListDTO data, int position);
    }


}
