/*
 * A blank view whose measured height equals the status bar height, used as a spacer under a
 * translucent status bar. Each constructor reads that height once through KbSystemUtils, and
 * onMeasure applies it.
 */
package com.kb.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.kb.baselibrary2.utils.KbSystemUtils;

/**
 * description: View 获取状态栏的高度
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
        init(context);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private int statusBarHeight;

    private void init(Context context) {
        statusBarHeight = KbSystemUtils.getStatusBarHeight(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        }
    }

}
