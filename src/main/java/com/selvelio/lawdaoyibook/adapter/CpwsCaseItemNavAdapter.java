/*
 * Provides MagicIndicator tabs for a list of string labels. Each label is drawn as a
 * CustomPagerTitleView with red selected text, grey normal text and bold-on-select, and a 60dp by
 * 2dp red underline marks the current tab. The click listener's current value is handed to each
 * title view when the view is built, not read later on click. setItemClickListener therefore has
 * to be called before the navigator creates its titles for them to receive it.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.graphics.Color;

import com.kb.commonlibrary.widget.CustomPagerTitleView;
import com.dalbelia.basemodule.utils.LazyUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CpwsCaseItemNavAdapter extends CommonNavigatorAdapter {

    private final List<String> tagList;
    private CustomPagerTitleView.OnItemClickListener itemClickListener;

    public CpwsCaseItemNavAdapter(List<String> tagList) {
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return tagList != null ? tagList.size(): 0;
    }

    /**
     * 加载自定义标题视图
     *
     * @param context 上下文
     * @param index   下标，从0开始
     * @return IPagerTitleView
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // 加载自定义titleView
        final CustomPagerTitleView commonPagerTitleView = new CustomPagerTitleView(context);
        // 选中的颜色
        commonPagerTitleView.setSelectedColor(Color.parseColor("#BC2A22"));
        // 未选中的颜色
        commonPagerTitleView.setNormalColor(Color.parseColor("#8D8D8D"));
        commonPagerTitleView.setText(tagList.get(index));
        commonPagerTitleView.setSelectBold(true);
        commonPagerTitleView.setSize(14,14);
        // Passes the listener held now, together with the index. Replacing the field afterwards
        // reaches only title views built after that.
        commonPagerTitleView.setListener(index, itemClickListener);
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // 下划线
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Both values go through LazyUtils.dp2px, so 60 and 2 are dp. MODE_EXACTLY keeps the 60dp
        // width independent of the title.
        indicator.setLineWidth(LazyUtils.dp2px(context,60));
        indicator.setLineHeight(LazyUtils.dp2px(context,2));
        indicator.setColors(Color.parseColor("#BC2A22"));
        return indicator;
    }

    public void setItemClickListener(CustomPagerTitleView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the listener that title views built from now on will receive.
     */
    public CustomPagerTitleView.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }
}
