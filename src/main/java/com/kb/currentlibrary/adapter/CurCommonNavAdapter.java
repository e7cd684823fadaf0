/*
 * Supplies the tab titles and the underline indicator to a common navigator. Each title is a
 * CustomPagerTitleView built from the list entry at its index, using the adapter's current sizes,
 * colours and click listener. The indicator is a rounded line of fixed width in indicatorColor.
 * The setters only change fields, so they affect only views built afterwards.
 */
package com.kb.currentlibrary.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.utils.DisplayUtil;
import com.kb.commonlibrary.widget.CustomPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Description: CurCommonNavAdapter
 */
public class CurCommonNavAdapter extends CommonNavigatorAdapter {

    /**
     * May be null, which makes the count 0.
     */
    private final List<String> tabList;

    /**
     * Both default to 16, so by default selected and unselected titles differ only in colour and
     * weight.
     */
    private int selectSize = 16, defaultSize = 16;
    /**
     * indicatorColor has no default and is set from the main_indicator colour resource in the
     * constructor.
     */
    private int selectColor = Color.parseColor("#FF1D1D1D"), defaultColor = Color.parseColor("#FF898989"), indicatorColor;

    private CustomPagerTitleView.OnItemClickListener clickListener;

    public CurCommonNavAdapter(Context context, List<String> tabList) {
        indicatorColor = ContextCompat.getColor(context, R.color.main_indicator);
        this.tabList = tabList;
    }

    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
    }

    public void setDefaultSize(int defaultSize) {
        this.defaultSize = defaultSize;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    //返回下边标题总数
    @Override
    public int getCount() {
        return tabList != null ? tabList.size() : 0;
    }

    //设置下边标题的样式跟点击事件
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // A new view is made on each call, so the current field values are copied in at that
        // moment.
        CustomPagerTitleView simplePagerTitleView = new CustomPagerTitleView(context);
        //设置下边标题内外边距
        simplePagerTitleView.setPadding(0, 0, 0, 0);
        //设置下边标题选中状态字体颜色
        simplePagerTitleView.setSelectedColor(selectColor);
        //设置下边标题正常状态字体颜色
        simplePagerTitleView.setNormalColor(defaultColor);
        // 设置大小
        simplePagerTitleView.setSize(selectSize, defaultSize);
        // 加粗
        simplePagerTitleView.setSelectBold(true);
        //设置下边标题内容
        simplePagerTitleView.setText(tabList.get(index));
        // The listener is captured now. Calling setClickListener after the titles exist does not
        // reach them until they are rebuilt.
        simplePagerTitleView.setListener(index, clickListener);
        return simplePagerTitleView;
    }

    //设置滚动条的样式
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY uses the fixed 21dp from setLineWidth instead of following the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//设置滚动条宽度模式
        indicator.setLineWidth(DisplayUtil.dip2px(context, 21));//设置滚动条宽
        indicator.setLineHeight(DisplayUtil.dip2px(context, 3));//设置滚动条高
        indicator.setColors(indicatorColor);//设置滚动条颜色
        // A 360dp radius is far larger than the 3dp line height, so both ends are fully rounded.
        indicator.setRoundRadius(DisplayUtil.dip2px(context, 360));
        return indicator;


    }

    public void setClickListener(CustomPagerTitleView.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
