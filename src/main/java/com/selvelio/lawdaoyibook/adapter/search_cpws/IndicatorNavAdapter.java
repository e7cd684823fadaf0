/*
 * Feeds a MagicIndicator CommonNavigator with one tab per judgment paragraph, titled by the
 * paragraph's tag. A tab is gray normally and takes the main color when selected, and a fixed-size
 * line in the main color marks the selection. Tab clicks go to the listener with the paragraph and
 * its index. The adapter does not change the selection itself, so the listener has to move the
 * indicator.
 */
package com.selvelio.lawdaoyibook.adapter.search_cpws;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selvelio.cpws_module.entity.CpwsBean;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IndicatorNavAdapter extends CommonNavigatorAdapter {
    /**
     * Held by reference; the tab count and titles are read from it each time the navigator asks.
     */
    private List<CpwsBean.ParagraphsBean> dataList;
    /**
     * The main color, used for the selected title and the indicator line.
     */
    private final int color1;
    /**
     * The gray used for unselected titles.
     */
    private final int color2;
    private ItemClickListener listener;

    public IndicatorNavAdapter(@NonNull List<CpwsBean.ParagraphsBean> dataList, ItemClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
        this.color1 = ContextCompat.getColor(BaseApplication.getApp(), R.color.main_color);
        this.color2 = ContextCompat.getColor(BaseApplication.getApp(), com.selvelio.lawdaoyibook.R.color.cl_tv_8d8d8d);
    }

    @Override
    public int getCount() {
        // One tab per paragraph, so an empty list gives no tabs.
        return dataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        final CpwsBean.ParagraphsBean bean = dataList.get(position);
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(bean.getTag());
        titleView.setTextSize(16);
        titleView.setNormalColor(color2);
        titleView.setSelectedColor(color1);
        // Each title view captures its own paragraph and position; when the listener is null,
        // clicks do nothing.
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickItem(bean, position);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // With MODE_EXACTLY the line keeps this set width no matter how wide the title text is.
        indicator.setLineWidth(210);
        indicator.setLineHeight(6);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(color1);
        return indicator;
    }

    public interface ItemClickListener {
        void onClickItem(CpwsBean.ParagraphsBean bean, int position);
    }
}
