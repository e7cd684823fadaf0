/*
 * Shows each string item in one text view and, when a keyword has been set through keyDetailed and
 * appears in the item, colors the keyword's first occurrence.
 */
package com.selvelio.lawdaoyibook.adapter.home;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;

/**
 * 法种内页 item 内容
 */
public class DetailedLawTypeContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Empty means no highlighting; keyDetailed only replaces it, so rows already bound keep their
     * old styling until they are bound again.
     */
    String highlightText="";
    public DetailedLawTypeContentAdapter() {
        super(R.layout.rv_item_home_law_detailed_type_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        // A null or empty keyword, or no match, falls back to plain text. Only the first match is
        // colored: for "abcab" with keyword "ab", the span covers 0 to 2 only.
        if (TextUtils.isEmpty(highlightText) || !s.contains(highlightText)) {
            holder.setText(R.id.tv_law_type, s);
        } else {
            SpannableString spannableString = new SpannableString(s);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BC2A21")), s.indexOf(highlightText), s.indexOf(highlightText) + highlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_law_type, spannableString);
        }
    }
    public  void keyDetailed(String highlightText){
        this.highlightText=highlightText;
    }
}
