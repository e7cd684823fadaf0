/*
 * Stand-in for LoopView (com.weigan.loopview), which the registry does not serve: a wheel picker that
 * draws its items in a column, the selected one in the middle between two lines, and selects by
 * dragging or flinging the column (it comes to rest on an item) or by tapping an item. The items go
 * round in a loop unless setNotLoop is called.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop, minFlingVelocity, maxFlingVelocity;
    private final int itemHeight;
    private VelocityTracker velocityTracker;

    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    /** How far the column is scrolled: item i is in the middle at itemHeight * i. */
    private float offset;
    private int selectedIndex;
    private boolean snapping;
    private boolean dragging;
    private float downY, lastY;
    private OnItemSelectedListener listener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFAFAFAF);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = Math.round(textSize * 2.2f);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        setInitPosition(selectedIndex);
        requestLayout();
    }

    /** The first item follows the last no more: the column stops at both ends. */
    public void setNotLoop() {
        loop = false;
        setInitPosition(selectedIndex);
    }

    /** Shows the item at position as the selected one, without telling the listener. */
    public void setInitPosition(int position) {
        scroller.forceFinished(true);
        snapping = false;
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(position, items.size() - 1));
        offset = selectedIndex * itemHeight;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, centerPaint.measureText(item));
        }
        int width = Math.round(textWidth) + getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        int count = items.size();
        if (count == 0) {
            return;
        }
        int first = (int) Math.floor((offset - centerY) / itemHeight);
        int last = (int) Math.ceil((offset + centerY) / itemHeight);
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        for (int i = first; i <= last; i++) {
            if (!loop && (i < 0 || i >= count)) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < itemHeight / 2f ? centerPaint : outerPaint;
            if (paint == outerPaint) {
                // fade towards the ends of the column
                paint.setAlpha(Math.max(0, Math.round(255 * (1 - distance / (centerY + itemHeight)))));
            }
            canvas.drawText(items.get(Math.floorMod(i, count)), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                snapping = false;
                dragging = false;
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setOffset(offset - (event.getY() - lastY));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        int min = loop ? Integer.MIN_VALUE / 2 : 0;
                        int max = loop ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight;
                        scroller.fling(0, Math.round(offset), 0, Math.round(-velocity), 0, 0, min, max);
                        postInvalidateOnAnimation();
                    } else {
                        scrollToItem(Math.round(offset / itemHeight));
                    }
                } else {
                    // a tap: go to the item tapped
                    performClick();
                    scrollToItem(Math.round(offset / itemHeight) + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollToItem(Math.round(offset / itemHeight));
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    private void setOffset(float value) {
        offset = loop ? value : Math.max(0, Math.min(value, (items.size() - 1) * itemHeight));
    }

    /** Scrolls smoothly until item i (counted without wrapping) is in the middle. */
    private void scrollToItem(int i) {
        if (!loop) {
            i = Math.max(0, Math.min(i, items.size() - 1));
        }
        int target = i * itemHeight;
        snapping = true;
        scroller.startScroll(0, Math.round(offset), 0, target - Math.round(offset), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        setOffset(scroller.getCurrY());
        if (!scroller.isFinished()) {
            postInvalidateOnAnimation();
        } else if (snapping) {
            snapping = false;
            onRest();
        } else {
            // a fling has ended: come to rest on the nearest item
            scrollToItem(Math.round(offset / itemHeight));
        }
        invalidate();
    }

    /** At rest on an item: selects it and tells the listener. */
    private void onRest() {
        int index = Math.floorMod(Math.round(offset / itemHeight), items.size());
        offset = index * itemHeight;
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }
}
