/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per string in the list, and a
 * single rounded line under the selected tab. The navigator asks getCount for the number of tabs,
 * then calls getTitleView once per index and getIndicator once for the line. A click on a title is
 * forwarded, with the tab's index, to the listener set through setOnItemClickListener.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.kb.baselibrary2.utils.DisplayUtil;
import com.kb.baselibrary2.utils.ResUtils;
import com.kb.commonlibrary.widget.CustomPagerTitleView;
import com.dalbelia.basemodule.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * @Decsription: 通用tab标签
 */
public class CommonNavAdapter extends CommonNavigatorAdapter {

    /**
     * Holds a reference to the caller's list. Null is allowed and counts as no tabs.
     */
    private final List<String> tabList;
    // 点击事件
    private CustomPagerTitleView.OnItemClickListener onItemClickListener;

    public CommonNavAdapter(List<String> tabList) {
        this.tabList = tabList;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the navigator builds no titles instead of throwing.
        return tabList != null ? tabList.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final CustomPagerTitleView simplePagerTitleView = new CustomPagerTitleView(context);
        // Relies on the navigator asking only for indices below getCount, which is zero when the
        // list is null.
        simplePagerTitleView.setText(tabList.get(index));
        // 选中时加粗
        simplePagerTitleView.setSelectBold(true);
        // 文字大小
        simplePagerTitleView.setSize(16,16);
        // 设置字体为加粗
        simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        // 设置文字选中的颜色
        simplePagerTitleView.setSelectedColor(Color.parseColor("#BC2A22"));
        // 设置文字未选中的颜色
        simplePagerTitleView.setNormalColor(Color.parseColor("#1D1D1D"));
        // The field is read on each click, not when the view is built. A listener set after the
        // titles exist still gets clicks, and with none set a click is ignored.
        simplePagerTitleView.setOnClickListener(v -> {
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(simplePagerTitleView,index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // 设置指示器的宽度
        indicator.setLineWidth(DisplayUtil.dip2px(context, 20));
        // Both sizes are given in dp and converted to pixels. MODE_EXACTLY below keeps the line at
        // this fixed 20dp width instead of following the title's width.
        indicator.setLineHeight(DisplayUtil.dip2px(context,2));
        // 设置模式
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // 设置圆角
        indicator.setRoundRadius(50);
        // 设置颜色
        indicator.setColors(ResUtils.getColor(context, R.color.main_indicator));
        return indicator;
    }

    /**
     * Can be called at any time, since the click lambda reads this field at click time.
     */
    public void setOnItemClickListener(CustomPagerTitleView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
