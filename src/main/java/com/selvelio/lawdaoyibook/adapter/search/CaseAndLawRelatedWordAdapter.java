/*
 * Shows the related words for cases and laws, painting the current keyword in the theme's main
 * color inside each title. The given list is copied into a new ArrayList, so the adapter keeps its
 * own list. The keyword is read at bind time, so calling setKeyWord changes only rows bound
 * afterwards.
 */
package com.selvelio.lawdaoyibook.adapter.search;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.entity.relateword.ILawCaseRelateWord;
import com.selvelio.lawdaoyibook.utils.KeywordUtil;
import com.dalbelia.basemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例与法规的 相关词 适配器
 */
public class CaseAndLawRelatedWordAdapter extends BaseQuickAdapter<ILawCaseRelateWord, BaseViewHolder> {
    private final int colorId;
    private String keyWord;

    public CaseAndLawRelatedWordAdapter(List<? extends ILawCaseRelateWord> data) {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_case_law_related_word, new ArrayList<>(data));
        // The color is resolved once from the application context and reused on every bind.
        colorId = ContextCompat.getColor(App.sApp, R.color.main_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ILawCaseRelateWord item) {
        SpannableString title = KeywordUtil.kweWordHighlight(item.onGetTitle(), keyWord, colorId);
        helper.setText(com.selvelio.lawdaoyibook.R.id.tv_title, title);

    }

    /**
     * Rows already shown keep their old highlight until they are rebound.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
