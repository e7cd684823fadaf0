/*
 * Builds MagicIndicator tabs from a list of ITagItem objects, labelling each tab with its item's
 * onGetTitle text. Each title is an anonymous SimplePagerTitleView subclass. It keeps the
 * library's normal/selected colour change and also turns bold when selected, then back to the
 * default typeface when deselected. A click hands the item itself and its index to the callback
 * set with setCallback, if there is one. The indicator is a rounded line of fixed width in the
 * main colour.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.selvelio.lawdaoyibook.interfaces.ITagItem;
import com.dalbelia.basemodule.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * T ties the list's element type to the callback's, so a click delivers the concrete item type
 * without a cast.
 */
public class CommonTypeNavAdapter<T extends ITagItem> extends CommonNavigatorAdapter {

    /**
     * Must be non-null, since getCount calls size() on it without a check.
     */
    private List<T> tagList;
    private ITagClickCallback<T> callback;

    public CommonTypeNavAdapter(List<T> tagList) {
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        // The tab count follows the list's current size.
        return tagList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        SimplePagerTitleView simplePagerTitleView = getSimplePagerTitleView(context);
        // The item is captured now, so a later click reports the object that was at this index
        // when the view was built.
        final T item = tagList.get(i);
        simplePagerTitleView.setText(item.onGetTitle());
        // 文字大小
        simplePagerTitleView.setTextSize(14);
        // 设置文字未选中的颜色
        simplePagerTitleView.setNormalColor(Color.parseColor("#222222"));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.main_color));
        // The callback is read at click time, so it may be set after the titles exist. With none
        // set, a click does nothing.
        simplePagerTitleView.setOnClickListener(view -> {
            if (callback != null) {
                callback.onClick(item, i);
            }
        });

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Line width 80 goes to the indicator as a plain number, without the dp conversion the
        // other adapters here apply. MODE_EXACTLY keeps that width whatever the title's width.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // 设置指示器的宽度
        indicator.setLineWidth(80);
        // 设置模式
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // 设置圆角
        indicator.setRoundRadius(50);
        // 设置颜色
        indicator.setColors(ContextCompat.getColor(context, R.color.main_color));
        return indicator;
    }

    /**
     * 获取自定义标题视图
     *
     * @param context 上下文
     * @return 简单的自定义标题视图
     */
    private SimplePagerTitleView getSimplePagerTitleView(Context context) {
        // Each override calls super first so the library still switches colours, then sets the
        // typeface: bold on selection, default on deselection.
        return new SimplePagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                this.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                this.setTypeface(Typeface.DEFAULT);
            }
        };
    }


    public void setCallback(ITagClickCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * The generic parameter lets the adapter bind T to its own item type, so onClick receives it
     * directly.
     */
    public interface ITagClickCallback<T> {

        void onClick(T t, int index);

    }
}
