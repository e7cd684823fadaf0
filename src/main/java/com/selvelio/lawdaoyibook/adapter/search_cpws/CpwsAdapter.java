/*
 * Binds judgment-document rows: a title with a leading icon and highlighted keywords, a flexbox of
 * case tags, an optional paragraph tab bar with summary text, a metadata line and an action
 * button. Settings made through the setters are read on every bind, so they apply to rows bound
 * afterwards. When the pay-point switch is on, a non-VIP user sees a summary only in the first
 * row, and other rows show a blurred image instead. The keyword set is shared by all rows, and if
 * it is empty when a title is built, it is filled with the global search keyword.
 */
package com.selvelio.lawdaoyibook.adapter.search_cpws;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.dalbelia.basemodule.BaseApplication;
import com.selvelio.lawdaoyibook.databinding.RvItemCpwsBinding;
import com.selvelio.lawdaoyibook.utils.KeywordUtil;
import com.selvelio.lawdaoyibook.widget.MyImageSpan;
import com.dalbelia.basemodule.BaseConstants;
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
 * 裁判文书列表的适配器
 */
public class CpwsAdapter extends BaseQuickAdapter<CpwsBean, BaseViewHolder> {
    /**
     * These words are highlighted in titles. addKeyword replaces them, and getCpwsTitle fills the
     * set with the global search keyword when it is null or empty.
     */
    private Set<String> keywords;
    /**
     * Resolved once in each constructor from the application context.
     */
    private final int mainColor;
    /**
     * When true, the action button becomes a delete button, and this takes priority over collect
     * mode.
     */
    private boolean isEnableRemove;
    private boolean isEnableCollect;
    /**
     * Controls whether the paragraph indicator is shown and whether the summary text may appear at
     * all.
     */
    private boolean isUseIndicator;
    /**
     * Padding of the content text view as laid out, captured on the first indicator bind.
     */
    private int[] contentPadding;

    public CpwsAdapter() {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_cpws);
        mainColor = ContextCompat.getColor(BaseApplication.getApp(), R.color.main_color);
    }

    public CpwsAdapter(List<CpwsBean> data) {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_cpws, data);
        mainColor = ContextCompat.getColor(BaseApplication.getApp(), R.color.main_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, CpwsBean item) {
        // Binds the existing item view on every call instead of keeping the binding in the holder.
        RvItemCpwsBinding binding = RvItemCpwsBinding.bind(helper.itemView);
        //加载案件名称
        SpannableStringBuilder builder = getCpwsTitle(item);
        binding.tvCpwsTitle.setText(builder);

        //加载案件情况
        loadFlexboxLayout(binding.flexbox, getTagList(item));

        //加载摘要
        ViewUtils.setVisible(binding.indicatorCpws, isUseIndicator);
        // The indicator is made visible first, and loadIndicatorAndContent hides it again when the
        // bean has no paragraphs.
        if (isUseIndicator) {
            loadIndicatorAndContent(binding.indicatorCpws, binding.tvCpwsContent, item);
        }

        //付费点调整开启时，非会员只有第一项显示摘要，其余显示模糊图
        if (AppConfigInfoSp.isPayPointAdjustSwitch()){
            // A VIP or the row at position 0 gets the summary; for example a non-VIP at position 3
            // with the indicator on gets the blurred image and no content text.
            if (UserInfoUtils.isVip(UserInfoUtils.getNotLogInfo(), null) || helper.getLayoutPosition() == 0) {
                binding.ivVague.setVisibility(View.GONE);
                ViewUtils.setVisible(binding.tvCpwsContent, isUseIndicator && ListUtils.isNotNull(item.getParagraphs()));
            } else {
                // The blurred image appears only in indicator mode, since the summary is not shown
                // otherwise.
                binding.ivVague.setVisibility(isUseIndicator ? View.VISIBLE : View.GONE);
                binding.tvCpwsContent.setVisibility(View.GONE);
            }
        }else {
            // The summary shows only in indicator mode and only when there are paragraphs to fill
            // it.
            ViewUtils.setVisible(binding.tvCpwsContent, isUseIndicator && ListUtils.isNotNull(item.getParagraphs()));
        }

        //案件信息及操作按钮
        binding.tvCpwsOtherInfo.setText(getOtherInfo(item));
        // The button is hidden when neither delete nor collect mode is on.
        ViewUtils.setVisible(binding.tvCollectCpwsBtn, isEnableRemove || isEnableCollect);

        // Delete mode wins; the collect label and icon are set only when delete mode is off.
        if (isEnableRemove) {
            binding.tvCollectCpwsBtn.setText("删除");
            setDrawableIcon(binding.tvCollectCpwsBtn, com.selvelio.lawdaoyibook.R.mipmap.shanchu);
        } else if (isEnableCollect) {
            // The label and icon follow the bean's current collection state.
            binding.tvCollectCpwsBtn.setText(item.isCollectionState() ? "取消收藏" : "收藏");
            setDrawableIcon(binding.tvCollectCpwsBtn, item.isCollectionState() ? com.selvelio.lawdaoyibook.R.mipmap.sc : com.selvelio.lawdaoyibook.R.mipmap.unsc);
        }
    }

    /**
     * Builds the title as an icon placeholder character, then the highlighted title, then a
     * trailing tab.
     */
    private SpannableStringBuilder getCpwsTitle(CpwsBean item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Drawable leftIcon = ContextCompat.getDrawable(getContext(), com.selvelio.lawdaoyibook.R.mipmap.jasan);
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            MyImageSpan imgSpan = new MyImageSpan(leftIcon, ImageSpan.ALIGN_BOTTOM, 20);
            // The "\t" appended here occupies index 0 to 1, so the image span replaces exactly
            // that character.
            builder.append("\t").setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A null or empty set is replaced by one that holds only the global search keyword, and
        // this set stays in the field for later rows.
        if (ListUtils.isNull(keywords)) {
            keywords = new HashSet<>();
            keywords.add(BaseConstants.searchKeyword);
            SpannableString spannableString = KeywordUtil.kweWordHighlight(item.getTitle(), keywords, mainColor);
            builder.append(spannableString).append("\t");
        } else {
            SpannableString spannableString = KeywordUtil.kweWordHighlight(item.getTitle(), keywords, mainColor);
            builder.append(spannableString).append("\t");
        }
        return builder;
    }

    /**
     * 指示器及指示内容
     */
    private void loadIndicatorAndContent(MagicIndicator indicator, TextView contentView, CpwsBean bean) {
        // Without paragraphs, both the indicator and the content view are hidden.
        if (ListUtils.isNotNull(bean.getParagraphs())) {
            // The padding is captured only on the first bind that has paragraphs, so the original
            // values survive after a click has zeroed the padding.
            if (contentPadding == null) {
                contentPadding = new int[]{contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), contentView.getPaddingBottom()};
            }
            // A recycled content view may still have zero padding from an earlier empty paragraph,
            // so the captured padding is restored before reuse.
            contentView.setPadding(contentPadding[0], contentPadding[1], contentPadding[2], contentPadding[3]);
            // A new navigator adapter is built on each bind; a tab click shows that paragraph's
            // text and collapses the padding when the text is empty.
            IndicatorNavAdapter navAdapter = new IndicatorNavAdapter(bean.getParagraphs(), (paragraphs, pos) -> {
                // No ViewPager drives this indicator, so the selection and a zero scroll offset
                // are pushed by hand to move the line under the clicked tab.
                indicator.onPageSelected(pos);
                indicator.onPageScrolled(pos, 0f, 0);
                contentView.setText(paragraphs.getContent());
                if (TextUtils.isEmpty(paragraphs.getContent())) {
                    contentView.setPadding(0, 0, 0, 0);
                } else {
                    contentView.setPadding(contentPadding[0], contentPadding[1], contentPadding[2], contentPadding[3]);
                }
            });
            // Adjust mode makes the tabs share the full width of the indicator.
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(navAdapter);
            indicator.setNavigator(commonNavigator);
            // The first paragraph's text is shown at first, with the captured padding even when
            // that text is empty.
            contentView.setText(bean.getParagraphs().get(0).getContent());
        } else {
            ViewUtils.setVisible(indicator, false);
            ViewUtils.setVisible(contentView, false);
        }
    }

    /**
     * 案情信息
     */
    private void loadFlexboxLayout(@NonNull FlexboxLayout layout, @NonNull List<String> tagData) {
        // All old tag views are removed first, because the holder may still have a previous row's
        // tags.
        boolean visible = ListUtils.isNotNull(tagData);
        ViewUtils.setVisible(layout, visible);
        layout.removeAllViews();
        if (visible) {
            for (int i = 0; i < tagData.size(); i++) {
                String tag = tagData.get(i);
                // Empty tags are skipped, so a list holding only empty strings leaves a visible
                // but empty layout.
                if (!TextUtils.isEmpty(tag)) {
                    // The tag view is inflated with the flexbox as its parent for layout params
                    // but not attached, and addView then attaches it once.
                    View tagLayout = LayoutInflater.from(getContext()).inflate(R.layout.textview_layout, layout, false);
                    ((TextView) tagLayout.findViewById(com.selvelio.lawdaoyibook.R.id.item_txt)).setText(tag);
                    layout.addView(tagLayout);
                }
            }
        }
    }

    /**
     * 获取案情
     */
    private List<String> getTagList(final CpwsBean bean) {
        // Tags are gathered in this order: full case causes, multiple case causes, then features.
        // Duplicates are kept.
        List<String> tagList = new ArrayList<>();
        if (ListUtils.isNotNull(bean.getCasecausefull())) {
            tagList.addAll(bean.getCasecausefull());
        }
        if (ListUtils.isNotNull(bean.getMulticasecause())) {
            tagList.addAll(bean.getMulticasecause());
        }
        if (ListUtils.isNotNull(bean.getFeatures())) {
            tagList.addAll(bean.getFeatures());
        }
        return tagList;
    }

    /**
     * 案例其他信息
     */
    private SpannableStringBuilder getOtherInfo(final CpwsBean bean) {
        // Present fields are joined with tabs, with the document type first; for example doctype
        // "判决书" and caseid "X" give "判决书\tX", with characters 0 to 3 colored.
        StringBuilder stringBuilder = new StringBuilder();
        ForegroundColorSpan doctypeColorSpan = null;
        if (isNotNull(bean.getDoctype())) {
            stringBuilder.append(bean.getDoctype());
            // The color span is created only when a document type was appended, so it always
            // starts at index 0.
            doctypeColorSpan = new ForegroundColorSpan(Color.parseColor("#BC2A22"));
        }

        if (isNotNull(bean.getCaseid())) {
            stringBuilder.append("\t");
            stringBuilder.append(bean.getCaseid());
        }

        if (isNotNull(bean.getPrecaseid())) {
            stringBuilder.append("\t");
            stringBuilder.append(bean.getPrecaseid());
        }

        if (isNotNull(bean.getCasetype())) {
            stringBuilder.append("\t");
            stringBuilder.append(bean.getCasetype());
        }

        if (isNotNull(bean.getProcedure())) {
            stringBuilder.append("\t");
            stringBuilder.append(bean.getProcedure());
        }

        if (isNotNull(bean.getCourt())) {
            stringBuilder.append("\t");
            stringBuilder.append(bean.getCourt());
        }

        SpannableStringBuilder builder = null;
        // When no field was present this returns null, and setText(null) clears the line.
        if (!TextUtils.isEmpty(stringBuilder)) {
            builder = new SpannableStringBuilder(stringBuilder.toString());
            if (doctypeColorSpan != null) {
                // The span length uses the untrimmed document type, which matches the text
                // appended above.
                builder.setSpan(doctypeColorSpan, 0, bean.getDoctype().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 判定字符串是否非空
     *
     * @param str ：待判定的字符串.
     */
    private boolean isNotNull(@Nullable String str) {
        // A string made only of whitespace counts as empty.
        if (!TextUtils.isEmpty(str))
            return !TextUtils.isEmpty(str.trim());
        return false;
    }

    /**
     * setCompoundDrawables does not size the drawable, so the bounds are set from its minimum size
     * first; the icon goes on the left.
     */
    private void setDrawableIcon(TextView tvWidget, @DrawableRes int drawableId) {
        Drawable occupy = ContextCompat.getDrawable(getContext(), drawableId);
        if (occupy != null) {
            occupy.setBounds(0, 0, occupy.getMinimumWidth(), occupy.getMinimumHeight());
            tvWidget.setCompoundDrawables(occupy, null, null, null);
        }
    }

    /**
     * 设置关键词
     */
    public void addKeyword(List<String> words) {
        // The set is replaced, not merged, and an empty list leaves it empty, so the next title
        // build refills it with the global search keyword.
        if (keywords == null) {
            keywords = new HashSet<>();
        }
        keywords.clear();
        keywords.addAll(words);
    }

    /**
     * Affects rows bound afterwards.
     */
    public void setEnableRemove(boolean enableRemove) {
        isEnableRemove = enableRemove;
    }

    /**
     * Affects rows bound afterwards, including the pay-point blur logic in convert.
     */
    public void setEnableIndicator(boolean enableIndicator) {
        isUseIndicator = enableIndicator;
    }
}
