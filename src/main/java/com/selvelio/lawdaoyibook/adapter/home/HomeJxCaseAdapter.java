/*
 * Renders case cards: a title led by a status icon, an optional unfavorable-factors line, a
 * slash-joined line of case details, up to six tags in a flexbox, and an optional case summary.
 * convert calls the helpers in that order, each building text or views from the bound CaseBean.
 * Keyword coloring in the summary uses searchKey, which applies to rows bound after setSearchKey.
 * Empty text and the literal string "null" both count as absent, and setTvContent hides a view
 * whose content is absent.
 */
package com.selvelio.lawdaoyibook.adapter.home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.databinding.RvItemHomeCaseBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.manager.CaseIconManager;
import com.selvelio.lawdaoyibook.widget.MyImageSpan;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页精选案例
 */
public class HomeJxCaseAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {
    private Drawable removeIcon;
    private boolean isEnableRemove; // 允许删除
    private boolean isEnableCollect;// 允许收藏
    private String searchKey; // 搜索高亮关键字
    private Drawable collectIcon, unCollectIcon;
    /**
     * Despite the name, holds the main_color resource; used for the summary label, the jump text
     * and search highlights.
     */
    private final int cl_tv_2688fa = ContextCompat.getColor(App.sApp, R.color.main_color);
    private final int cl_9b9b9b = Color.parseColor("#9b9b9b");

    public HomeJxCaseAdapter(List<CaseBean> data) {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_home_case, data);
    }

    public HomeJxCaseAdapter() {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_home_case);
    }

    /**
     * Stored only; rows already on screen keep their old highlighting until rebound.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseBean dataResult) {
        // The binding is re-created from the item view on every bind rather than kept on the
        // holder.
        RvItemHomeCaseBinding bind = RvItemHomeCaseBinding.bind(baseViewHolder.itemView);
        SpannableStringBuilder caseTitle = getCaseTitle(dataResult);
        bind.tvCaseTitle.setText(caseTitle);
        // 不利因素
        setTvContent(bind.tvCaseBuliyinsu, dataResult.getBlys());
        // 案件基本信息
        bind.tvCaseCfac.setText(getCaseBaseInfo(dataResult));
        // 标签
        List<String> tagList = new ArrayList<>();
        // Cause tags come first and feature tags after, so feature tags are the ones cut when the
        // six-slot limit in loadFlexboxLayout is reached.
        tagList.addAll(dataResult.getCasecausefull());
        tagList.addAll(dataResult.getFeatures());
        loadFlexboxLayout(bind.flexbox, tagList);
        // Null when the summary is empty, which setTvContent turns into a hidden view.
        SpannableStringBuilder baseCase = getBaseCase(dataResult);
        setTvContent(bind.txtJbaq, baseCase);
    }

    private Drawable getRemoveIcon() {
        // Bounds come from the drawable's intrinsic size; if loading yields null, the field stays
        // null and the lookup repeats on the next call.
        if (removeIcon == null) {
            removeIcon = ContextCompat.getDrawable(getContext(), com.selvelio.lawdaoyibook.R.mipmap.al_shanchu);
            if (removeIcon != null) {
                removeIcon.setBounds(0, 0, removeIcon.getIntrinsicWidth(), removeIcon.getIntrinsicHeight());
            }
        }
        return removeIcon;
    }

    private SpannableStringBuilder getCaseTitle(CaseBean dataResult) {
        SpannableStringBuilder casebuilder = new SpannableStringBuilder();
        // 用一个空格占位，显示状态图标
        Drawable drawable2 = CaseIconManager.getStatusIcon2(getContext(), dataResult.getReferencetypeIcon());
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        // The single space is the character the image span draws over, covering index 0 to 1 of
        // the builder.
        casebuilder.append(" ").setSpan(new MyImageSpan(drawable2, 0, 20), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        casebuilder.append(dataResult.getTitle()).append(" ");
        return casebuilder;
    }

    /**
     * Joins the present fields with "/" and strips the trailing slash left when cpsj is absent:
     * "A", "B", "C" with no cpsj build "A/B/C/" and return "A/B/C". With every field absent the
     * result is empty.
     */
    private String getCaseBaseInfo(CaseBean dataResult) {
        final StringBuilder builder = new StringBuilder();
        if (isNotNull(dataResult.getSlcx())) {
            builder.append(dataResult.getSlcx()).append("/");
        }
        if (isNotNull(dataResult.getSlfy())) {
            builder.append(dataResult.getSlfy()).append("/");
        }
        if (isNotNull(dataResult.getAnHao())) {
            builder.append(dataResult.getAnHao()).append("/");
        }
        if (isNotNull(dataResult.getCpsj())) {
            builder.append(dataResult.getCpsj());
        }
        int i = builder.lastIndexOf("/");
        if (i != -1 && i == builder.length() - 1) {
            return builder.substring(0, i);
        }
        return builder.toString();
    }

    // 获取"基本案情"
    private SpannableStringBuilder getBaseCase(CaseBean dataResult) {
        if (TextUtils.isEmpty(dataResult.getJbaq())) {
            return null;
        }
        // Spaces inside the summary are removed, and tabs separate it from the jump text. Search
        // highlighting is applied first, then the label and jump spans are laid over it.
        final String strText = "【基本案情】" + dataResult.getJbaq().replaceAll(" ", "") + "\t\t\t跳转原文>";
        SpannableStringBuilder builder = getSpannableTxt(strText, searchKey);
        int indexOfBASE = strText.indexOf("【基本案情】");
        builder.setSpan(new ForegroundColorSpan(cl_tv_2688fa), indexOfBASE, indexOfBASE + "【基本案情】".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String jumpStr = "跳转原文>";
        int indexOfJump = strText.indexOf(jumpStr);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        builder.setSpan(underlineSpan, indexOfJump, indexOfJump + jumpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(cl_tv_2688fa), indexOfJump, indexOfJump + jumpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Null, empty or "null" content hides the view; anything else sets the text and shows it.
     */
    private void setTvContent(TextView textView, CharSequence content) {
        if (isNotNull(content)) {
            textView.setText(content);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The flexbox is hidden when the list is empty and cleared before any refill, so views from an
     * earlier bind never remain.
     */
    private void loadFlexboxLayout(FlexboxLayout flexboxLayout, List<String> tags) {
        boolean isNotNull = ListUtils.isNotNull(tags);
        ViewUtils.setVisible(flexboxLayout, isNotNull);
        flexboxLayout.removeAllViews();
        if (isNotNull) {
            for (int i = 0; i < tags.size(); i++) {
                // The limit counts list positions, not added views: with tags "", "a", "b", "c",
                // "d", "e", "f", the empty first entry takes a slot and only five views appear.
                if (i >= 6) {
                    break;
                }
                String txt = tags.get(i);
                if (TextUtils.isEmpty(txt)) {
                    continue;
                }
                LayoutInflater factory = LayoutInflater.from(getContext());
                // Inflated with the flexbox as parent for layout params, but attached by the
                // addView call below.
                View flexboxItemLayout = factory.inflate(R.layout.textview2_layout, flexboxLayout, false);
                TextView txt_view = flexboxItemLayout.findViewById(com.selvelio.lawdaoyibook.R.id.item_txt);
                txt_view.setText(txt);
                flexboxLayout.addView(flexboxItemLayout);
            }
        }
    }

    /**
     * Colors every occurrence of search. Scanning resumes one character after each match, so
     * overlapping hits are found too: "aaa" with "aa" marks 0 to 2 and 1 to 3.
     */
    private SpannableStringBuilder getSpannableTxt(String str, String search) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        if (TextUtils.isEmpty(search)) {
            return builder;
        } //为 TextView 中的字符串片段设置颜色，参数： 要改变颜色的文本起始位置，要改变颜色的文本结束位置，要改变的颜色
        int index = str.indexOf(search);
        while (index != -1) {
            builder.setSpan(new ForegroundColorSpan(cl_tv_2688fa), index, index + search.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            index = str.indexOf(search, index + 1);
        }
        return builder;
    }

    private boolean isNotNull(CharSequence cs) {
        // contentEquals compares characters, so the text "null" in any CharSequence type counts as
        // absent.
        return !TextUtils.isEmpty(cs) && !"null".contentEquals(cs);
    }
}
