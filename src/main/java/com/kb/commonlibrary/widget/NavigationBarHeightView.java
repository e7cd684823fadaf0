/*
 * A blank view whose measured height equals the navigation bar height, used to reserve that space
 * in a layout. Every constructor calls init, which reads the height into barHeight, and onMeasure
 * uses that value.
 */
package com.kb.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.kb.baselibrary2.utils.KbSystemUtils;
import com.dalbelia.basemodule.utils.LogUtils;

/**
 * description: View 获取虚拟导航栏的高度
 */
public class NavigationBarHeightView extends View {

    public NavigationBarHeightView(Context context) {
        super(context);
        init(context);
    }

    public NavigationBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public NavigationBarHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private int barHeight;

    private void init(Context context) {
        // KbSystemUtils looks the Activity up through any context wrappers. The height is read
        // once, at construction.
        barHeight = KbSystemUtils.getNavigationBarHeight(context);
        LogUtils.showLog("导航栏高度：" + barHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    barHeight);
        }
    }

}
