package com.kb.commonlibrary.widget;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Implements every title-change callback as an empty default, so a lambda-free listener only needs
 * to override the events it cares about.
 */
public interface OnEasyPagerTitleChangeListener extends CommonPagerTitleView.OnPagerTitleChangeListener {

    @Override
    default void onSelected(int index, int totalCount) {
    }

    @Override
    default void onDeselected(int index, int totalCount) {
    }

    @Override
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
    
}
