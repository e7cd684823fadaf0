/*
 * Generic navigator adapter that builds one title per ITagItem, using onGetTitle for the text,
 * plus a rounded indicator line in the main color whose width follows the title. Selection toggles
 * bold and the main color through an overridden SimplePagerTitleView. A tap passes both the item
 * and its index to the ITagClickCallback set by setCallback; with no callback the tap is ignored.
 */
package com.selvelio.lawdaoyibook.adapter.home.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.interfaces.ITagItem;
import com.dalbelia.basemodule.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 案例 法律种类
 */
public class LawTypeNavAdapter<T extends ITagItem> extends CommonNavigatorAdapter {
    /**
     * Held by reference; the navigator sees changes only when it queries the adapter again.
     */
    private List<T> tagList;
    private final int tvSelectColor = ContextCompat.getColor(App.sApp, R.color.main_color);
    private final int tvUnselectColor = Color.parseColor("#222222");

    public LawTypeNavAdapter(List<T> tagList) {
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        final SimplePagerTitleView titleView = getItemTitleView(context);
        T tagItem = tagList.get(index);
        titleView.setText(tagItem.onGetTitle());
        titleView.setTextSize(14);
        // Normal and selected colors are also given to the title view, matching the values
        // setStyle applies.
        titleView.setNormalColor(tvUnselectColor);
        titleView.setSelectedColor(tvSelectColor);
        titleView.setOnClickListener(view -> {
            if (callback != null) {
                // tagItem is captured when the view is built, so the callback receives that item
                // even if the list changes later.
                callback.onClick(tagItem, index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT sizes the line to the title's content width instead of a fixed value.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(50);
        indicator.setColors(ContextCompat.getColor(context, R.color.main_color));
        return indicator;
    }

    private SimplePagerTitleView getItemTitleView(Context context) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                setStyle(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                setStyle(false);
            }

            // Called from both selection hooks, which skip the base implementations, so this
            // method alone decides color and weight.
            private void setStyle(boolean isSelected) {
                setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                setTextColor(isSelected ? tvSelectColor : tvUnselectColor);
            }
        };
        return simplePagerTitleView;
    }

    private ITagClickCallback<T> callback;

    public void setCallback(ITagClickCallback<T> callback) {
        this.callback = callback;
    }

    public interface ITagClickCallback<T> {
        void onClick(T itemTag, int position);
    }
}
