package com.selvelio.cpws_module.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.cpws_module.R;
import com.selvelio.cpws_module.databinding.RvItemCpwsContentBinding;
import com.selvelio.cpws_module.entity.CpwsBean;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The paragraphs of a judgment document: the paragraph tag, then its text. With a sentence pattern
 * set, every sentence is tappable and reports its place in the read-aloud list; the sentence being
 * read (the paragraph's prominentStr) is coloured.
 */
public class CpwsContentAdapter extends BaseQuickAdapter<CpwsBean.ParagraphsBean, BaseViewHolder> {

    private Pattern pattern;
    private OnChildClickListener childClickListener;

    public CpwsContentAdapter(List<CpwsBean.ParagraphsBean> data) {
        super(R.layout.rv_item_cpws_content, data);
    }

    /**
     * The pattern that splits paragraphs into sentences; it must be the one the read-aloud list
     * was built with, so that sentence indexes agree.
     */
    public void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CpwsBean.ParagraphsBean item) {
        RvItemCpwsContentBinding binding = RvItemCpwsContentBinding.bind(holder.itemView);
        binding.tvKey.setText(item.getTag());
        binding.tvValue.setText(getContentText(item));
        binding.tvValue.setMovementMethod(pattern != null ? LinkMovementMethod.getInstance() : null);
    }

    private CharSequence getContentText(CpwsBean.ParagraphsBean item) {
        String content = item.getContent() == null ? "" : item.getContent();
        SpannableString text = new SpannableString(content);
        String prominent = item.getProminentStr();
        int prominentColor = ContextCompat.getColor(getContext(), com.dalbelia.basemodule.R.color.main_color);
        if (pattern == null) {
            if (!TextUtils.isEmpty(prominent)) {
                int start = content.indexOf(prominent);
                if (start >= 0) {
                    text.setSpan(new ForegroundColorSpan(prominentColor), start, start + prominent.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return text;
        }
        // The sentences are the pieces between the delimiters; each is found after the previous
        // one so that repeated sentences keep their own place.
        String[] sentences = pattern.split(content);
        int from = 0;
        for (int j = 0; j < sentences.length; j++) {
            String sentence = sentences[j];
            if (sentence.isEmpty()) {
                continue;
            }
            int start = content.indexOf(sentence, from);
            if (start < 0) {
                continue;
            }
            int end = start + sentence.length();
            text.setSpan(new SentenceSpan(item, j, sentence), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (sentence.equals(prominent)) {
                text.setSpan(new ForegroundColorSpan(prominentColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = end;
        }
        return text;
    }

    /**
     * Index of a sentence in the read-aloud list, counted from the start of the content part:
     * that part begins with one heading item, then every sentence of every paragraph in order.
     */
    private int getPlayIndex(CpwsBean.ParagraphsBean item, int sentenceIndex) {
        List<CpwsBean.ParagraphsBean> data = getData();
        int index = 1;
        for (int i = 0; i < data.size(); i++) {
            CpwsBean.ParagraphsBean paragraph = data.get(i);
            if (paragraph == item) {
                return index + sentenceIndex;
            }
            index += pattern.split(paragraph.getContent() == null ? "" : paragraph.getContent()).length;
        }
        return -1;
    }

    private class SentenceSpan extends ClickableSpan {
        private final CpwsBean.ParagraphsBean item;
        private final int sentenceIndex;
        private final String sentence;

        SentenceSpan(CpwsBean.ParagraphsBean item, int sentenceIndex, String sentence) {
            this.item = item;
            this.sentenceIndex = sentenceIndex;
            this.sentence = sentence;
        }

        @Override
        public void onClick(@NonNull View widget) {
            int index = getPlayIndex(item, sentenceIndex);
            if (childClickListener != null && index >= 0) {
                childClickListener.onChildClick(sentence, index);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The sentence keeps the colour of the text around it and gets no underline.
            ds.setUnderlineText(false);
        }
    }

    public interface OnChildClickListener {
        /**
         * @param itemText  the tapped sentence
         * @param itemIndex its index in the read-aloud list, counted from the content part's start
         */
        void onChildClick(String itemText, int itemIndex);
    }
}
