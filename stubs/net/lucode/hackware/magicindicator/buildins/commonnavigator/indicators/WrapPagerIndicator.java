/*
 * Stand-in for MagicIndicator's WrapPagerIndicator (net.lucode.hackware.magicindicator), which the
 * registry does not serve: a filled rounded box around the current title's text, which slides to the
 * next title as the pager scrolls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a filled rounded box around the current title's text, slid towards the next title by
 * positionOffset. The paddings are fixed at 10 dp across and 6 dp down and have no setters,
 * whereas the library offers setHorizontalPadding and setVerticalPadding.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int horizontalPadding;
    private final int verticalPadding;
    /** Negative: half the box's height. */
    private float roundRadius = -1;
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float positionOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
        horizontalPadding = UIUtil.dip2px(context, 10);
        verticalPadding = UIUtil.dip2px(context, 6);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = new ArrayList<>(dataList);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float left = lerp(current.contentLeft, next.contentLeft) - horizontalPadding;
        float right = lerp(current.contentRight, next.contentRight) + horizontalPadding;
        float top = lerp(current.contentTop, next.contentTop) - verticalPadding;
        float bottom = lerp(current.contentBottom, next.contentBottom) + verticalPadding;
        float radius = roundRadius < 0 ? (bottom - top) / 2 : roundRadius;
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
    }

    private float lerp(int from, int to) {
        return from + (to - from) * positionOffset;
    }
}
