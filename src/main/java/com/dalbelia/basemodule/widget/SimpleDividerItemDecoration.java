/*
 * Draws a divider between RecyclerView items laid out by a LinearLayoutManager. getItemOffsets
 * reserves mDividerHeight pixels after each item: below it in vertical lists, to its right in
 * horizontal ones. onDrawOver then paints mDivider into those gaps, on top of the item content.
 * setPadding shortens each divider along the cross axis. Both methods read the orientation on
 * every call, so the decoration follows an orientation change.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.R;

/**
 * RecycleView Item 分隔线
 *
 */

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    //分割线的高度
    private int mDividerHeight;
    //分割线
    private Drawable mDivider;
    /**
     * Insets applied along the cross axis when drawing, left and right in a vertical list and top
     * and bottom in a horizontal one; they do not change the reserved offsets.
     */
    private int paddingStart = 0;
    private int paddingEnd = 0;
    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        mDivider = new ColorDrawable(context.getResources().getColor(R.color.bgColor));
        mDividerHeight = dividerHeight;
    }

    public SimpleDividerItemDecoration(Context context, Drawable divider, int dividerHeight) {
        // A null drawable falls back to the same bgColor fill that the two-argument constructor
        // uses.
        if (divider == null) {
            mDivider = new ColorDrawable(context.getResources().getColor(R.color.bgColor));
        } else {
            mDivider = divider;
        }
        mDividerHeight = dividerHeight;
    }

    public void setPadding(int paddingStart, int paddingEnd) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override //设置位移
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A layout manager that is not a LinearLayoutManager gets no offset here and no drawing in
        // onDrawOver.
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {//竖直 像下边部分偏移
                // Every item reserves mDividerHeight pixels after it, the last item included.
                outRect.set(0, 0, 0, mDividerHeight);
            } else {//水平 像右边部分偏移
                outRect.set(0, 0, mDividerHeight, 0);
            }
        }
    }

    @Override //绘制偏移的颜色区域
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {//竖直 绘制偏移的颜色区域
                // Example: parent width 1080, no parent padding and setPadding(32, 32) give a
                // divider from x=32 to x=1048.
                int left = parent.getPaddingLeft() + paddingStart;
                int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
                // The loop stops at count - 1, so the last attached child gets no divider drawn
                // even though its gap is reserved.
                for (int i = 0, count = parent.getChildCount(); i < count - 1; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The band starts past the child's bottom margin: bottom 200, bottomMargin 8
                    // and height 2 paint y=208 to y=210.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + mDividerHeight;
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            } else {//水平 绘制偏移的颜色区域
                int top = parent.getPaddingTop() + paddingStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - paddingEnd;
                for (int i = 0, count = parent.getChildCount(); i < count - 1; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The same placement turned sideways: the band starts after the right margin
                    // and is mDividerHeight wide.
                    int left = child.getRight() + params.rightMargin;
                    int right = left + mDividerHeight;
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }
}
