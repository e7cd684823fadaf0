/*
 * Binds case search results, each with a numbered title that marks the search key and a
 * slash-joined line of procedure, court, case number and judgment date. The owner sets the key
 * through setSearchKey, and it takes effect on the next bind. Numbering uses the position passed
 * in by the base adapter.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.RvItemLawSearchResultCaseBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.dalbelia.basemodule.adapter.BaseAdapter;

import java.util.List;

public class CaseAdapter2 extends BaseAdapter<CaseBean> {

    private String searchKey;

    public CaseAdapter2(List<CaseBean> dataList) {
        super(R.layout.rv_item_law_search_result_case,dataList);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public void convert(BaseViewHolder helper, CaseBean item, int position) {
        RvItemLawSearchResultCaseBinding binding= RvItemLawSearchResultCaseBinding.bind(helper.itemView);
        //设置副标题
        StringBuilder builder=new StringBuilder();
        // Absent fields and the text "null" are skipped, and a trailing slash is removed. For
        // example, only procedure P and court C give "P/C", and nothing present gives an empty
        // line.
        if (isNotNull(item.getSlcx())){
            builder.append(item.getSlcx()).append("/");
        }
        if (isNotNull(item.getSlfy())){
            builder.append(item.getSlfy()).append("/");
        }
        if (isNotNull(item.getAnHao())){
            builder.append(item.getAnHao()).append("/");
        }
        if (isNotNull(item.getCpsj())){
            builder.append(item.getCpsj());
        }
        int index=builder.lastIndexOf("/");
        if (index!=-1 && index==builder.length()-1){
            binding.tvLawOtherInfo.setText(builder.substring(0,index));
        }else {
            binding.tvLawOtherInfo.setText(builder.toString());
        }

        //设置title关键字高亮
        String srcContent = (position + 1)+"."+item.getTitle();
        SpannableStringBuilder
                spannable = new SpannableStringBuilder(srcContent);
        // Only the first occurrence is colored, and it is located in the numbered text rather than
        // in the bare title.
        if (!TextUtils.isEmpty(searchKey) && item.getTitle().contains(searchKey)) {
            int start = srcContent.indexOf(searchKey);
            if (start >= 0) {
                try {
                    int color = ContextCompat.getColor(getContext(), com.dalbelia.basemodule.R.color.main_color);
                    spannable.setSpan(
                            new ForegroundColorSpan(color),
                            start, start + searchKey.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    );
                } catch (Exception e) {
                    // A failure while coloring falls back to loadSsb, as do an empty key and no
                    // match, so the whole title is painted in the default dark text color instead.
                    loadSsb(spannable, srcContent);
                }
            } else {
                loadSsb(spannable, srcContent);
            }
        } else {
            loadSsb(spannable, srcContent);
        }
        binding.tvLawTitle.setText(spannable);
    }

    private boolean isNotNull(String content) {
        return !TextUtils.isEmpty(content) && !"null".equals(content);
    }

    /**
     * One span covers the full text length, so every character of the title gets the same color.
     */
    private void loadSsb(SpannableStringBuilder ssb, String srcContent) {
        int color = ContextCompat.getColor(getContext(), com.dalbelia.basemodule.R.color.cl_tv_222222);
        ssb.setSpan(
                new ForegroundColorSpan(color),
                0, srcContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
    }
}
