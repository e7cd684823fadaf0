package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private ViewPager2 parentViewPager;
    private int touchSlop = 0;
    private float initialX = 0;
    private float initialY = 0;

    /**
     * The parent chain is not known in the constructor, so the ViewPager2 ancestor is looked up on
     * pre-draw.
     */
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Locate parent ViewPager2
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                View v = (View) getParent();
                while (v != null && v.getParent() instanceof View && !(v instanceof ViewPager2)) {
                    v = (View) v.getParent();
                }
                if (v instanceof ViewPager2) {
                    parentViewPager = (ViewPager2) v;

                    //找到后删除自己
                    getViewTreeObserver().removeOnPreDrawListener(this);

                    // Returning false cancels this one draw pass. Until a ViewPager2 is found, the
                    // listener keeps running every frame.
                    return false;
                }

                return true;
            }
        });

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        // The only effect is the disallow requests; the intercept result is the FrameLayout
        // default.
        return super.onInterceptTouchEvent(ev);
    }

    // Return true if the nested child view can be scrolled.
    //direction the direction to check for: -1 to check up and left, 1 to check down and right.
    private boolean canChildScroll(int orientation, float delta) {
        // A positive finger delta moves content toward its start, hence the sign flip. orientation
        // uses ViewPager2 values, 0 horizontal and 1 vertical. A child at index 0 is required.
        int direction = -(int)delta;
        View child = getChildAt(0);
        if (orientation == 0) {
            return child.canScrollHorizontally(direction);
        }
        else if (orientation == 1) {
            return child.canScrollVertically(direction);
        }

        // This should never happen
        throw new IllegalArgumentException();
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        if (parentViewPager == null){//未找到父ViewPager2时不处理
            return;
        }

        int orientation = parentViewPager.getOrientation();

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1.0f) && !canChildScroll(orientation, 1.0f)) {
            // The child can't scroll along the pager axis, so the gesture is left to the pager.
            return;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//手指按下
            initialX = ev.getX();
            initialY = ev.getY();
            // Claims the gesture at touch-down so the pager cannot take it before the direction is
            // known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {//手指移动
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

            // Nothing changes until movement passes touch slop. With a horizontal pager, dx 30 and
            // dy 20 scale to 15 and 20, which counts as perpendicular.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {

                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                        // Child can scroll, disallow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }


    }


}
