/*
 * Supplies the home screen's MagicIndicator with one tab per Tuple2 in the list, using the tuple's
 * mX value as the label; the other value is not read here. Titles have zero padding, are white
 * when selected and translucent white otherwise, and turn bold when selected. A white 30dp by 3dp
 * rounded line sits under the current tab. The click listener is passed into each title view as
 * the view is built, so it must be set before the navigator creates its titles.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.graphics.Color;

import com.kb.baselibrary2.utils.DisplayUtil;
import com.kb.commonlibrary.widget.CustomPagerTitleView;
import com.dalbelia.basemodule.mode.tuple.Tuple2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * @Decsription: 首页标签
 */
public class HomeTypeNavAdapter extends CommonNavigatorAdapter {

    private List<Tuple2<String,String>> tabList;
    private CustomPagerTitleView.OnItemClickListener clickListener;

    public HomeTypeNavAdapter(final List<Tuple2<String,String>> tabList) {
        this.tabList = tabList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return tabList != null ? tabList.size(): 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CustomPagerTitleView simplePagerTitleView = new CustomPagerTitleView(context);
        // 设置标题内边距：靠左和靠右
        simplePagerTitleView.setPadding(0,0,0,0);
        // 选中的颜色
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        // 未选中的颜色
        simplePagerTitleView.setNormalColor(Color.parseColor("#CCFFFFFF"));
        // 文字大小
        simplePagerTitleView.setSize(18,15);
        // 选中时加粗
        simplePagerTitleView.setSelectBold(true);
        simplePagerTitleView.setText(tabList.get(index).mX);
        // Passes the listener held at build time. Calling setClickListener after the titles exist
        // does not reach them.
        simplePagerTitleView.setListener(index, clickListener);
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Width and height are dp values converted for the screen density. MODE_EXACTLY keeps the
        // fixed 30dp width whatever the title's width.
        indicator.setLineWidth(DisplayUtil.dip2px(context, 30));
        indicator.setLineHeight(DisplayUtil.dip2px(context,3));
        // 设置颜色
        indicator.setColors(Color.WHITE);
        // A 360dp radius is far larger than the 3dp line height, which gives the line fully
        // rounded ends.
        indicator.setRoundRadius(DisplayUtil.dip2px(context, 360));
        return indicator;
    }

    public void setClickListener(CustomPagerTitleView.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
