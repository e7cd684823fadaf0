/*
 * Binds each collected case to a list row. convert builds a title with a type icon, a slash-joined
 * info line, up to six tag chips, an HTML verdict, a base-case passage with search-key
 * highlighting, and a three-tab panel that shows one of three texts at a time. Row state comes
 * from the shared fields isManage and searchKey and from each CaseBean's select flag. These are
 * read only when convert runs, so changes to them show only after rows are rebound. Taps go
 * through OnItemClickListener with a code that separates the item body from the select button, and
 * isAllSelected checks whether every loaded case is selected.
 */
package com.selvelio.lawdaoyibook.adapter.collect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.databinding.RvItemCaseCollectBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.manager.CaseIconManager;
import com.selvelio.lawdaoyibook.widget.MyImageSpan;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 案例收藏适配器
 */
public class CaseCollectAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {
    private Drawable collectIcon, unCollectIcon, removeIcon;
    private boolean isEnableCollect, isEnableRemove;
    private String searchKey;
    private boolean isManage;

    /**
     * Stores the manage-mode flag that convert reads to show or hide the select icon; rows already
     * bound keep their old state until rebound.
     */
    public void getManage(boolean manage) {
        isManage = manage;
    }

    /**
     * clickPosition is 1 for the item body and 2 for the select icon; position is the holder's
     * layout position at the moment of the tap.
     */
    public interface OnItemClickListener {
        //点击位置 1.点击条目 2.选择按钮
        void onItemClick(CaseBean item, int position, int clickPosition);
    }

    /**
     * Both tap handlers call this directly, so it has to be set before any row can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private final int mainColor = ContextCompat.getColor(App.sApp, R.color.main_color);
    /**
     * Text color for unselected tab buttons in setTagTv; mainColor marks the selected tab and
     * highlighted text.
     */
    private final int grayColor = Color.parseColor("#9b9b9b");

    @Override
    protected void convert(BaseViewHolder holder, CaseBean caseBean) {
        // The binding wraps a recycled item view on every bind, so each view must be reset here
        // rather than assumed fresh.
        RvItemCaseCollectBinding vb = RvItemCaseCollectBinding.bind(holder.itemView);

        //案例标题
        vb.tvCaseTitle.setText(getCaseTitle(caseBean));
        //不利因素
        setTvContent(vb.tvCaseBuliyinsu, caseBean.getBlys());
        //基本信息
        vb.tvCaseCfac.setText(getCaseBaseInfo(caseBean));

        //标签Lable
        List<String> lables = new ArrayList<>();
        // Cause labels come before feature labels, and the chips show only the first six positions
        // of this combined list.
        if (caseBean.getCasecausefull().size() != 0) {
            lables.addAll(caseBean.getCasecausefull());
        }
        if (caseBean.getFeatures().size() != 0) {
            lables.addAll(caseBean.getFeatures());
        }
        loadFlexboxLayout(vb.flexbox, lables);

        // isNotNull also rejects the literal text "null", so such a value hides the whole verdict
        // block.
        if (isNotNull(caseBean.getCpjg())) {
            Spanned spanned = Html.fromHtml(caseBean.getCpjg());
            vb.caseCaipanjieguo.setText(spanned);
            ViewUtils.setVisible(vb.llCpjg, true);
        } else {
            ViewUtils.setVisible(vb.llCpjg, false);
        }

        if (isManage) {
            vb.ivSelect.setVisibility(View.VISIBLE);
        } else {
            vb.ivSelect.setVisibility(View.GONE);
        }

        //基本案情
        SpannableStringBuilder baseCase = getBaseCase(caseBean);
        // getBaseCase returns null when there is no base-case text, and setTvContent then hides
        // the view.
        setTvContent(vb.txtJbaq, baseCase);

        // These three flags control button visibility, the shared text view, and which tab starts
        // selected.
        boolean hasYaoZhi = isNotNull(caseBean.getYaoZhi());
        boolean hasYgsc = isNotNull(caseBean.getYgsc());
        boolean hasBgsc = isNotNull(caseBean.getBgsc());
        ViewUtils.setVisible(vb.tvAjyzBtn, hasYaoZhi);
        ViewUtils.setVisible(vb.tvYgscBtn, hasYgsc);
        ViewUtils.setVisible(vb.tvBgscBtn, hasBgsc);

        // The shared content view and its divider show when at least one of the three texts
        // exists.
        ViewUtils.setVisible(vb.tvCaseYzYgBg, hasYaoZhi || hasYgsc || hasBgsc);
        ViewUtils.setVisible(vb.viewLine2, hasYaoZhi || hasYgsc || hasBgsc);
        //要旨，原告诉称，被告辩称/意见
        if (hasYaoZhi) {
            // The first available text wins, in the order yaoZhi, ygsc, bgsc; the latter two are
            // parsed as HTML, while yaoZhi is set as plain text.
            setTvContent(vb.tvCaseYzYgBg, caseBean.getYaoZhi());
        } else if (hasYgsc) {
            setTvContent(vb.tvCaseYzYgBg, Html.fromHtml(caseBean.getYgsc()));
        } else if (hasBgsc) {
            setTvContent(vb.tvCaseYzYgBg, Html.fromHtml(caseBean.getBgsc()));
        } else {
            setTvContent(vb.tvCaseYzYgBg, null);
        }
        // Exactly one button is marked, the one whose text was chosen above; e.g. with no yaoZhi
        // but both ygsc and bgsc, the ygsc button is highlighted and the bgsc button is grey.
        setTagTv(vb.tvAjyzBtn, hasYaoZhi);
        setTagTv(vb.tvYgscBtn, !hasYaoZhi && hasYgsc);
        setTagTv(vb.tvBgscBtn, !hasYaoZhi && !hasYgsc && hasBgsc);
        // Listeners are replaced on each bind and capture this row's caseBean; each tap swaps the
        // shared text and greys the other visible buttons, leaving hidden ones untouched.
        vb.tvAjyzBtn.setOnClickListener(v -> {
            vb.tvCaseYzYgBg.setText(caseBean.getYaoZhi());
            setTagTv(vb.tvAjyzBtn, true);
            if (ViewUtils.isVisible(vb.tvYgscBtn))
                setTagTv(vb.tvYgscBtn, false);
            if (ViewUtils.isVisible(vb.tvBgscBtn))
                setTagTv(vb.tvBgscBtn, false);
        });
        vb.tvYgscBtn.setOnClickListener(v -> {
            vb.tvCaseYzYgBg.setText(Html.fromHtml(caseBean.getYgsc()));
            setTagTv(vb.tvYgscBtn, true);
            if (ViewUtils.isVisible(vb.tvAjyzBtn))
                setTagTv(vb.tvAjyzBtn, false);
            if (ViewUtils.isVisible(vb.tvBgscBtn))
                setTagTv(vb.tvBgscBtn, false);
        });
        vb.tvBgscBtn.setOnClickListener(v -> {
            vb.tvCaseYzYgBg.setText(Html.fromHtml(caseBean.getBgsc()));
            setTagTv(vb.tvBgscBtn, true);
            if (ViewUtils.isVisible(vb.tvAjyzBtn))
                setTagTv(vb.tvAjyzBtn, false);
            if (ViewUtils.isVisible(vb.tvYgscBtn))
                setTagTv(vb.tvYgscBtn, false);
        });
        // The select icon is reloaded on every bind so a recycled row never keeps another case's
        // check state.
        if (caseBean.isSelect()) {
            Glide.with(getContext()).load(com.selvelio.lawdaoyibook.R.mipmap.collect_select_yes).into(vb.ivSelect);
        } else {
            Glide.with(getContext()).load(com.selvelio.lawdaoyibook.R.mipmap.collect_select_no).into(vb.ivSelect);
        }

        //条目点击事件
        vb.contentView.setOnClickListener(v ->
                mOnItemClickListener.onItemClick(caseBean, holder.getLayoutPosition(), 1)
        );

        //选择按钮点击事件
        vb.ivSelect.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(caseBean, holder.getLayoutPosition(), 2);
        });
    }

    /**
     * The leading space is replaced by the type icon, sized to its intrinsic bounds, and is
     * followed by the title and a trailing space.
     */
    private SpannableStringBuilder getCaseTitle(CaseBean caseBean) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        //类型icon
        Drawable statusIcon = CaseIconManager.getStatusIcon(getContext(), caseBean.getReferencetypeIcon());
        statusIcon.setBounds(0, 0, statusIcon.getIntrinsicWidth(), statusIcon.getIntrinsicHeight());
        ssb.append(" ").setSpan(new MyImageSpan(statusIcon, DynamicDrawableSpan.ALIGN_BOTTOM, 20), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(caseBean.getTitle()).append(" ");
        return ssb;
    }

    /**
     * Joins slcx, slfy, anHao and cpsj in that order, skipping absent ones. It then strips a
     * trailing slash, which is left whenever cpsj is absent; e.g. slcx "A" and anHao "C" give
     * "A/C/", then "A/C".
     */
    private String getCaseBaseInfo(CaseBean caseBean) {
        StringBuilder stringBuilder = new StringBuilder();
        if (isNotNull(caseBean.getSlcx())) {
            stringBuilder.append(caseBean.getSlcx()).append("/");
        }
        if (isNotNull(caseBean.getSlfy())) {
            stringBuilder.append(caseBean.getSlfy()).append("/");
        }
        if (isNotNull(caseBean.getAnHao())) {
            stringBuilder.append(caseBean.getAnHao()).append("/");
        }
        if (isNotNull(caseBean.getCpsj())) {
            stringBuilder.append(caseBean.getCpsj());
        }
        //去掉末尾的分隔符
        int index = stringBuilder.lastIndexOf("/");
        // Requiring the last slash to be the final character keeps slashes inside field values
        // from being cut.
        if (index != -1 && index == stringBuilder.length() - 1) {
            return stringBuilder.substring(0, index);
        } else {
            return stringBuilder.toString();
        }
    }

    /**
     * Wraps the base-case text between a header and a link label, applies search highlights first,
     * then colors the header and underlines and colors the link; returns null when there is no
     * text.
     */
    private SpannableStringBuilder getBaseCase(CaseBean caseBean) {
        if (!TextUtils.isEmpty(caseBean.getJbaq())) {
            String s = "【基本案情】" + caseBean.getJbaq() + "\t\t\t跳转原文>";
            final SpannableStringBuilder spannableTxt = getSpannableTxt(s, searchKey);

            int start = s.indexOf("【基本案情】");
            // 6 is the header's length and 5 below is the link label's length, so these spans
            // cover exactly those markers.
            spannableTxt.setSpan(new ForegroundColorSpan(mainColor), start, start + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start2 = s.indexOf("跳转原文>");
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableTxt.setSpan(underlineSpan, start2, start2 + 5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableTxt.setSpan(new ForegroundColorSpan(mainColor), start2, start2 + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableTxt;
        }
        return null;
    }

    /**
     * Null, empty or "null" content hides the view without clearing its old text; anything else is
     * set and shown.
     */
    private void setTvContent(TextView textView, CharSequence content) {
        if (isNotNull(content)) {
            textView.setText(content);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void loadFlexboxLayout(FlexboxLayout flexboxLayout, List<String> lables) {
        boolean hasLable = ListUtils.isNotNull(lables);
        ViewUtils.setVisible(flexboxLayout, hasLable);
        // All chips are removed first because the flexbox still holds the previous row's children
        // after recycling.
        flexboxLayout.removeAllViews();
        if (hasLable) {
            for (int i = 0; i < lables.size(); i++) {
                // The cap counts list positions, so empty labels among the first six still use up
                // a slot; e.g. labels starting with one empty entry show at most five chips.
                if (i < 6) {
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
    }

    public CaseCollectAdapter(List<CaseBean> data) {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_case_collect, data);
    }

    public CaseCollectAdapter() {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_case_collect);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * An empty list reports false; otherwise every loaded case must be selected.
     */
    public boolean isAllSelected() {
        if (getData().isEmpty()) return false;
        for (CaseBean datum : getData()) {
            if (!datum.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A selected tab gets mainColor text and a bottom-border background; an unselected one gets
     * grey text and no background.
     */
    private void setTagTv(TextView view, boolean select) {
        if (select) {
            view.setTextColor(mainColor);
            view.setBackgroundResource(com.selvelio.lawdaoyibook.R.drawable.shape_2688fa_bottom_border);
        } else {
            view.setTextColor(grayColor);
            view.setBackground(null);
        }
    }

    /**
     * Colors every occurrence of searchKey and returns the text unstyled for a null or empty key.
     * The next search starts one character after the last match, so overlapping hits are found
     * too; e.g. key "aa" in "aaa" marks ranges 0–2 and 1–3.
     */
    private SpannableStringBuilder getSpannableTxt(String text, String searchKey) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(searchKey)) {
            return ssb;
        }
        final int length = searchKey.length();
        int indexOf = text.indexOf(searchKey);
        while (indexOf != -1) {
            ssb.setSpan(new ForegroundColorSpan(mainColor), indexOf, indexOf + length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            indexOf = text.indexOf(searchKey, indexOf + 1);
        }
        return ssb;
    }

    /**
     * True only for text that is not null, not empty and not exactly the four characters "null".
     */
    private boolean isNotNull(CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence) && !"null".contentEquals(charSequence);
    }

    public void setEnableCollect(boolean enableCollect) {
        isEnableCollect = enableCollect;
    }

    public void setEnableRemove(boolean enableRemove) {
        isEnableRemove = enableRemove;
    }
}
