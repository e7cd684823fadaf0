/* Missing from the first commit; written from its callers: makes a MagicIndicator follow a
 * ViewPager2's scrolling and page changes. */
package com.kb.baselibrary2.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPager2Helper {

    private ViewPager2Helper() {
    }

    /**
     * Registers one callback on viewPager that hands each paging event to indicator unchanged, so
     * the indicator follows both drags and settled pages; every call adds another callback.
     */
    public static void bind(MagicIndicator indicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset goes from 0 to 1 as the pager moves from position towards
                // position + 1, which the indicator uses to slide between tabs.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
