/*
 * Supplies a MagicIndicator CommonNavigator with one title per DefaultProblemTypeBean and a
 * rounded white indicator behind the selected title. getCount and getTitleView read the same list.
 * The click listener must be set before the titles are built, because each title view receives it
 * when it is created.
 */
package com.selvelio.aiassistant.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.kb.baselibrary2.utils.DisplayUtil;
import com.kb.commonlibrary.widget.CustomPagerTitleView;
import com.selvelio.aiassistant.entity.DefaultProblemTypeBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

public class AiTabNavAdapter extends CommonNavigatorAdapter {

    /**
     * Kept as passed; a null list gives zero tabs, so the navigator never requests a title from
     * it.
     */
    private final List<DefaultProblemTypeBean> tabList;

    private CustomPagerTitleView.OnItemClickListener clickListener;

    public void setClickListener(CustomPagerTitleView.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public AiTabNavAdapter(List<DefaultProblemTypeBean> tabList) {
        this.tabList = tabList;
    }

    @Override
    public int getCount() {
        return tabList == null ? 0 : tabList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CustomPagerTitleView simplePagerTitleView = new CustomPagerTitleView(context);
        // The selected title is drawn red and bold, and other titles near-black; both use size 13,
        // so selection changes color and weight but not size.
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FFBC2A22"));
        simplePagerTitleView.setNormalColor(Color.parseColor("#FF1D1D1D"));
        simplePagerTitleView.setSize(13, 13);
        simplePagerTitleView.setSelectBold(true);
        simplePagerTitleView.setText(tabList.get(index).getTitle());
        // The index travels with the listener so a tap reports which tab was chosen; a listener
        // set after this view exists doesn't reach it.
        simplePagerTitleView.setListener(index, clickListener);
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(Color.WHITE);
        // White fill with a 5dp corner radius, converted to pixels for the screen density.
        indicator.setRoundRadius(DisplayUtil.dip2px(context, 5f));
        return indicator;
    }
}
