/*
 * Extends the library's simple title view so that the text size, and optionally the typeface,
 * change between the selected and unselected states. The indicator's onSelected and onDeselected
 * calls both go through setTvStyle, which reads the sizes, the bold flag and the custom typeface
 * stored by the setters. setListener wraps a click so the caller receives this view and the
 * position it was given.
 */
package com.kb.commonlibrary.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Description: 自定义SimplePagerTitleView
 */
public class CustomPagerTitleView extends SimplePagerTitleView {

    /**
     * Passed to setTextSize(float), which reads them as sp. They start at 18 for selected and 15
     * for unselected.
     */
    private int selectSize = 18, unSelectSize = 15;
    private boolean isSelectBold;
    private Typeface customTf;

    public CustomPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Applies the selected style at once, so the unselected size only takes effect at the next
     * onDeselected.
     */
    public void setSize(int selectSize, int unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        setTvStyle(true);
    }

    public void setSelectBold(boolean selectBold) {
        isSelectBold = selectBold;
    }

    public void setCustomTf(Typeface customTf) {
        this.customTf = customTf;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTvStyle(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTvStyle(false);
    }

    /**
     * When isSelectBold is false the typeface is never touched. Otherwise a selected title uses
     * customTf if one is set, else DEFAULT_BOLD, and an unselected title reverts to DEFAULT.
     */
    private void setTvStyle(boolean isSelect) {
        setTextSize(isSelect ? selectSize : unSelectSize);
        if (isSelectBold) {
            if (customTf != null) {
                setTypeface(isSelect ? customTf : Typeface.DEFAULT);
            } else {
                setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    public void setListener(int position, OnItemClickListener onItemClickListener){
        // A null listener leaves any click listener already on the view in place.
        if(onItemClickListener!=null){
            setOnClickListener(view -> onItemClickListener.onItemClick(CustomPagerTitleView.this,position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CustomPagerTitleView customPagerTitleView,int position);
    }

}
