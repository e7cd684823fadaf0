/*
 * Supplies a magic-indicator navigator with one title per search type and a fixed-width white line
 * indicator. Titles switch to bold and the selected color when the navigator selects them. A tap
 * on a title passes its index to the registered OnTabItemClickListener.
 */
package com.selvelio.lawdaoyibook.adapter.home.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.selvelio.lawdaoyibook.entity.IndicatorSearchType;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 法律种类
 */
public class HomeSearchTypeNavAdapter extends CommonNavigatorAdapter {

    /**
     * Kept by reference, not copied, so getCount and getTitleView read the list as it is whenever
     * the navigator asks.
     */
    private List<IndicatorSearchType> dataList;

    private final int selectTvColor = Color.WHITE;
    private final int unselectTvColor = Color.parseColor("#FFD8D8");

    public HomeSearchTypeNavAdapter(List<IndicatorSearchType> data) {
        this.dataList = data;
    }

    private OnTabItemClickListener listener;

    public void setListener(OnTabItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final IndicatorSearchType s = dataList.get(index);
        SimplePagerTitleView simplePagerTitleView = getItemTitleView(context);
        simplePagerTitleView.setText(s.getLawTypeName());
        simplePagerTitleView.setTextSize(18);
        // The tap does nothing until setListener is called; each view captures its own index.
        simplePagerTitleView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(index);
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws every tab's line at width 50 regardless of title length, and the
        // radius of 50 rounds its ends.
        indicator.setLineWidth(50);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(50);
        indicator.setColors(Color.WHITE);
        return indicator;
    }

    private SimplePagerTitleView getItemTitleView(Context context) {
        // onSelected and onDeselected are overridden without calling the base versions, so
        // setStyle alone sets the text color and weight on selection changes.
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                setStyle(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                setStyle(false);
            }

            private void setStyle(boolean isSelected) {
                setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                setTextColor(isSelected ? selectTvColor : unselectTvColor);
            }
        };
        return simplePagerTitleView;
    }

    /**
     * Receives the tapped title's index.
     */
    public interface OnTabItemClickListener {
        void onClick(int position);
    }
}
