/*
 * Binds law search results into a numbered list. Each row shows its position and title, with every
 * occurrence of the current search key coloured. Below that comes a line of office, publish and
 * effective info, and a status label whose background image is picked from the label text. The
 * search key is read at bind time, so setSearchKey affects only rows bound after it is set.
 */
package com.selvelio.lawdaoyibook.adapter.search_law;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kb.baselibrary2.utils.KbStrUtils;
import com.yz.lawreadlibrary.bean.LawBean;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.databinding.RvItemLawSearchResultBinding;
import com.selvelio.lawdaoyibook.manager.LawStatusManager;
import com.dalbelia.basemodule.R;

import java.util.List;

public class LawAdapter extends BaseQuickAdapter<LawBean, BaseViewHolder> {
    /**
     * Resolved once per adapter from the application context and reused for every highlight span.
     */
    private final int highlightColor;
    private String searchKey;

    public LawAdapter(List<LawBean> list) {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_law_search_result, list);
        highlightColor = ContextCompat.getColor(App.sApp, R.color.main_color);
    }

    public LawAdapter() {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_law_search_result);
        highlightColor = ContextCompat.getColor(App.sApp, R.color.main_color);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LawBean bean) {
        RvItemLawSearchResultBinding binding = RvItemLawSearchResultBinding.bind(baseViewHolder.itemView);
        int index = baseViewHolder.getLayoutPosition();
        // Numbering is one-based from the layout position: the row at position 0 gets the prefix
        // "1." followed by a tab.
        String letterIndex = index + 1 + ".\t";
        String title = bean.getTitle();
        if (TextUtils.isEmpty(title)) {
            // An empty title still shows the number, followed by the literal text null.
            title = letterIndex + "null";
            binding.tvLawTitle.setText(title);
        } else {
            if (TextUtils.isEmpty(searchKey)) {
                binding.tvLawTitle.setText(letterIndex + title);
            } else {
                binding.tvLawTitle.setText(getTitleSb(letterIndex + title));
            }
        }
        StringBuilder sb = getLawOtherInfo(bean);
        binding.tvLawOtherInfo.setText(sb);
        String status = LawStatusManager.getStatus(bean.getStatus());
        binding.tvLawStatus.setText(status);
        // Labels not listed here set no background, so the status layout keeps the one it already
        // has.
        switch (status) {
            case "未知":
                binding.lawStatusLayout.setBackgroundResource(com.selvelio.lawdaoyibook.R.mipmap.weizhi_icon);
                break;
            case "有效":
                binding.lawStatusLayout.setBackgroundResource(com.selvelio.lawdaoyibook.R.mipmap.youxiao_icon);
                break;
            case "尚未生效":
                binding.lawStatusLayout.setBackgroundResource(com.selvelio.lawdaoyibook.R.mipmap.shangweishangxiao_icon);
                break;
            case "已废止":
                binding.lawStatusLayout.setBackgroundResource(com.selvelio.lawdaoyibook.R.mipmap.yifeichu_icon);
                break;
            case "已修改":
                binding.lawStatusLayout.setBackgroundResource(com.selvelio.lawdaoyibook.R.mipmap.yixiugai_icon);
                break;
            case "已修改废止":
                binding.lawStatusLayout.setBackgroundResource(com.selvelio.lawdaoyibook.R.mipmap.yixiugaifeizhi_icon);
                break;
            default:
                break;
        }
    }

    /**
     * Colours every match of the search key. The helper returns start indices, and each match gets
     * its own span covering the key's length, because setting one span object twice would move it
     * rather than add a second. For "1.\tab ab" and key "ab", the spans cover 3 to 5 and 6 to 8.
     */
    public SpannableString getTitleSb(String title) {
        List<Integer> indexList = KbStrUtils.checkSubStrIndex(title, searchKey);
        SpannableString s = new SpannableString(title);
        for (int i = 0; i < indexList.size(); i++) {
            int startIndex = indexList.get(i);
            ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);
            s.setSpan(span, startIndex, (startIndex + searchKey.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return s;
    }

    /**
     * Joins the present fields with slashes. With office O, publish P and expiry E the result is
     * "O/P发布/E实施". With no expiry the trailing slash stays, as in "O/P发布/".
     */
    private StringBuilder getLawOtherInfo(LawBean lawBean) {
        StringBuilder sb = new StringBuilder();
        if (isNotNull(lawBean.getOffice())) {
            sb.append(lawBean.getOffice()).append("/");
        }
        if (isNotNull(lawBean.getPublish())) {
            sb.append(lawBean.getPublish()).append("发布/");
        }
        if (isNotNull(lawBean.getExpiry())) {
            sb.append(lawBean.getExpiry()).append("实施");
        }
        return sb;
    }

    /**
     * True only for text that has a non-blank character and is not exactly "null": "  " and "null"
     * fail, while "NULL" passes because the comparison is case-sensitive.
     */
    private static boolean isNotNull(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if ("null".equals(str)) {
            return false;
        }
        return !TextUtils.isEmpty(str.trim());
    }

}
