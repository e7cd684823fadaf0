/*
 * Binds each collected judgment document to a list row. convert builds a title with an icon and
 * optional keyword highlighting, a row of tag chips, a tab strip over the document's paragraphs,
 * and a tab-separated info line whose leading document type is colored. The adapter-wide fields
 * isUseIndicator, isManage and keywords are read on every bind, so changes show after rows rebind.
 * Paragraph tabs switch the content text in place, and a padding captured once is restored on each
 * bind. Taps go to OnItemClickListener with 1 for the body and 2 for the select icon.
 */
package com.selvelio.lawdaoyibook.adapter.collect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.adapter.search_cpws.IndicatorNavAdapter;
import com.selvelio.lawdaoyibook.databinding.RvItemCpwsCollectBinding;
import com.selvelio.lawdaoyibook.utils.KeywordUtil;
import com.selvelio.lawdaoyibook.widget.MyImageSpan;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @Description: 裁判文书收藏适配器
 */
public class CpwsCollectAdapter extends BaseQuickAdapter<CpwsBean, BaseViewHolder> {

    /**
     * clickPosition is 1 for a tap on the row body and 2 for a tap on the select icon.
     */
    public interface OnItemClickListener {
        //点击位置 1.点击条目 2.选择按钮
        void onItemClick(CpwsBean item, int position, int clickPosition);
    }

    private OnItemClickListener mOnItemClickListener;
    private boolean isManage;
    public void getManage(boolean manage){
        isManage = manage;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private final int mainColor = ContextCompat.getColor(App.sApp, R.color.main_color);
    private boolean isEnableCollect, isEnableRemove;
    private boolean isUseIndicator;
    /**
     * Refilled by addKeyword; when ListUtils.isNull reports it empty, the title is shown as parsed
     * HTML instead of highlighted.
     */
    private Set<String> keywords;
    /**
     * Padding of the content text view as laid out, captured on the first indicator bind.
     */
    private int[] contentPadding;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CpwsBean cpwsBean) {
        // The binding wraps a recycled view, so every visible part is reset on each bind.
        RvItemCpwsCollectBinding vb = RvItemCpwsCollectBinding.bind(baseViewHolder.itemView);
        //标题
        vb.tvCpwsTitle.setText(getCpwsTitle(cpwsBean));
        loadFlexboxLayout(vb.flexbox, getTagList(cpwsBean));
        // getTagList builds a fresh list on each call, so tags are gathered twice per bind; view1
        // hides when there are no tags.
        if(getTagList(cpwsBean).size()==0){
            vb.view1.setVisibility(View.GONE);
        }else {
            vb.view1.setVisibility(View.VISIBLE);
        }
        // Both views follow the indicator flag here, but loadIndicatorAndContent hides them again
        // when the document has no paragraphs.
        ViewUtils.setVisible(vb.indicatorCpws, isUseIndicator);
        ViewUtils.setVisible(vb.tvCpwsContent, isUseIndicator);
        if (isUseIndicator) {
            loadIndicatorAndContent(vb.indicatorCpws, vb.tvCpwsContent, cpwsBean);
        }
        //其他info
        vb.tvCpwsOtherInfo.setText(getOtherInfo(cpwsBean));

        if(isManage){
            vb.ivSelect.setVisibility(View.VISIBLE);
        }else{
            vb.ivSelect.setVisibility(View.GONE);
        }

        if(cpwsBean.isSelect()){
            Glide.with(getContext()).load(com.selvelio.lawdaoyibook.R.mipmap.collect_select_yes).into(vb.ivSelect);
        }else{
            Glide.with(getContext()).load(com.selvelio.lawdaoyibook.R.mipmap.collect_select_no).into(vb.ivSelect);
        }


        //条目点击事件
        vb.contentView.setOnClickListener(v ->
                mOnItemClickListener.onItemClick(cpwsBean, baseViewHolder.getLayoutPosition(), 1)
        );

        //选择按钮点击事件
        vb.ivSelect.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(cpwsBean, baseViewHolder.getLayoutPosition(), 2);
        });
    }

    /**
     * A tab character is appended first, and its single character is replaced by the icon span;
     * without the drawable, the title starts the text directly.
     */
    private SpannableStringBuilder getCpwsTitle(CpwsBean cpwsBean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Drawable icon = ContextCompat.getDrawable(getContext(), com.selvelio.lawdaoyibook.R.mipmap.jasan);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            builder.append("\t").setSpan(new MyImageSpan(icon, DynamicDrawableSpan.ALIGN_BOTTOM, 20), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // With keywords, KeywordUtil builds the title highlighted in mainColor; otherwise the
        // title is parsed as HTML.
        if (ListUtils.isNull(keywords)) {
            builder.append(Html.fromHtml(cpwsBean.getTitle())).append("\t");
        } else {
            builder.append(KeywordUtil.kweWordHighlight(cpwsBean.getTitle(), keywords, mainColor))
                    .append("\t");
        }
        return builder;
    }

    /**
     * Builds a new CommonNavigator on every bind with one tab per paragraph, and starts by showing
     * the first paragraph's text.
     */
    private void loadIndicatorAndContent(MagicIndicator indicator, TextView textView, CpwsBean Bean) {
        boolean isNotEmpty = ListUtils.isNotNull(Bean.getParagraphs());
        if (isNotEmpty) {
            // Padding is captured only once, from the first row bound with paragraphs, because a
            // recycled view may still carry the zero padding set for an empty paragraph; all rows
            // then share these values.
            if (contentPadding == null) {
                contentPadding = new int[]{textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom()};
            }
            textView.setPadding(contentPadding[0], contentPadding[1], contentPadding[2], contentPadding[3]);
            IndicatorNavAdapter adapter = new IndicatorNavAdapter(Bean.getParagraphs(), (item, position) -> {
                // No pager drives the indicator, so it is moved by hand: select the tapped
                // position and scroll to it with offset 0.
                indicator.onPageSelected(position);
                indicator.onPageScrolled(position, 0.0F, 0);
                textView.setText(item.getContent());
                //文本内容为空时，设置Padding为0，防止占用左侧空间
                if(TextUtils.isEmpty(item.getContent())){
                    textView.setPadding(0,0,0,0);
                }else{
                    textView.setPadding(contentPadding[0], contentPadding[1], contentPadding[2], contentPadding[3]);
                }
            });

            CommonNavigator navigator = new CommonNavigator(getContext());
            navigator.setAdjustMode(true);
            navigator.setAdapter(adapter);

            indicator.setNavigator(navigator);
            // Opens on the first paragraph; the list is known to be non-empty in this branch.
            textView.setText(Bean.getParagraphs().get(0).getContent());
        } else {
            ViewUtils.setVisible(indicator, false);
            ViewUtils.setVisible(textView, false);
        }
    }

    public CpwsCollectAdapter() {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_cpws_collect);
    }

    public CpwsCollectAdapter(List<CpwsBean> data) {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_cpws_collect, data);
    }


    /**
     * Every non-empty tag is shown with no cap; old chips are cleared first because the flexbox is
     * recycled.
     */
    private void loadFlexboxLayout(FlexboxLayout flexboxLayout, List<String> lables) {
        boolean hasLable = ListUtils.isNotNull(lables);
        ViewUtils.setVisible(flexboxLayout, hasLable);
        flexboxLayout.removeAllViews();
        if (hasLable) {
            for (int i = 0; i < lables.size(); i++) {
                String lable = lables.get(i);
                if (!TextUtils.isEmpty(lable)) {
                    //填充自动补齐layout
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.textview_layout, flexboxLayout, false);
                    TextView textView = view.findViewById(com.selvelio.lawdaoyibook.R.id.item_txt);
                    textView.setText(lable);
                    flexboxLayout.addView(view);
                }
            }
        }
    }

    /**
     * Order is casecausefull, then multicasecause, then features; duplicates are kept.
     */
    private List<String> getTagList(CpwsBean item) {
        List<String> list = new ArrayList<>();
        if (ListUtils.isNotNull(item.getCasecausefull())) {
            list.addAll(item.getCasecausefull());
        }
        if (ListUtils.isNotNull(item.getMulticasecause())) {
            list.addAll(item.getMulticasecause());
        }
        if (ListUtils.isNotNull(item.getFeatures())) {
            list.addAll(item.getFeatures());
        }
        return list;
    }

    /**
     * Joins doctype, caseid, precaseid, casetype, procedure and court with tabs, skipping blank
     * ones, and colors the doctype from index 0. E.g. doctype "D", caseid "X" and court "Y" give
     * "D\tX\tY", colored on [0,1). Returns null when every field is blank, which leaves the info
     * view empty.
     */
    private SpannableStringBuilder getOtherInfo(CpwsBean cpwsBean) {
        StringBuilder stringBuilder = new StringBuilder();
        ForegroundColorSpan colorSpan = null;
        if (isNotNull(cpwsBean.getDoctype())) {
            stringBuilder.append(cpwsBean.getDoctype());
            colorSpan = new ForegroundColorSpan(Color.parseColor("#BC2A22"));
        }
        if (isNotNull(cpwsBean.getCaseid())) {
            // Without a doctype the line starts with a tab, since each later field is prefixed
            // with one.
            stringBuilder.append("\t").append(cpwsBean.getCaseid());
        }
        if (isNotNull(cpwsBean.getPrecaseid())) {
            stringBuilder.append("\t").append(cpwsBean.getPrecaseid());
        }
        if (isNotNull(cpwsBean.getCasetype())) {
            stringBuilder.append("\t").append(cpwsBean.getCasetype());
        }
        if (isNotNull(cpwsBean.getProcedure())) {
            stringBuilder.append("\t").append(cpwsBean.getProcedure());
        }
        if (isNotNull(cpwsBean.getCourt())) {
            stringBuilder.append("\t").append(cpwsBean.getCourt());
        }

        if (TextUtils.isEmpty(stringBuilder)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(stringBuilder.toString());
        if (colorSpan != null) {
            // The span length comes from the untrimmed doctype, matching exactly the text appended
            // above.
            builder.setSpan(colorSpan, 0, cpwsBean.getDoctype().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    /**
     * Blank here means null, empty or whitespace only; the text "null" counts as present.
     */
    private boolean isNotNull(String str) {
        return !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.trim());
    }

    private void setDrawableIcon(TextView view, int res) {
        Drawable icon = ContextCompat.getDrawable(getContext(), res);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            view.setCompoundDrawables(icon, null, null, null);
        }
    }

    /**
     * Clears and refills the set, so each call replaces earlier keywords and collapses duplicates.
     */
    public void addKeyword(List<String> list) {
        if (keywords == null) {
            keywords = new HashSet<>();
        }
        keywords.clear();
        keywords.addAll(list);
    }

    public void setEnableRemove(boolean enableRemove) {
        isEnableRemove = enableRemove;
    }

    public void setEnableIndicator(boolean enableIndicator) {
        isUseIndicator = enableIndicator;
    }

    /**
     * An empty list reports false; otherwise every loaded document must be selected.
     */
    public boolean isAllSelected() {
        if (getData().isEmpty()) return false;
        for (CpwsBean datum : getData()) {
            if (!datum.isSelect()) {
                return false;
            }
        }
        return true;
    }
}
