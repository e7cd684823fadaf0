/*
 * A FrameLayout that owns an extra ImageView, slides it across the parent's width in an endless
 * loop and keeps it drawn above the other children. The constructor creates and adds the image
 * view. A one-shot layout listener then starts the ObjectAnimator and raises the image, once real
 * widths exist. The addView overloads raise the image again when another child is added, and
 * getChildDrawingOrder swaps it into the last drawing slot. Detaching cancels and drops the
 * animator; reattaching rebuilds it if the view already has a width.
 */
package com.dalbelia.basemodule.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 横向移动控件
 *
 */

public class TopMovingImageControl extends FrameLayout {
    private ImageView mMovingImageView;
    private ObjectAnimator mAnimator;
    /**
     * Set only after the image view has been added, so the reordering code leaves the default
     * order alone until then.
     */
    private boolean isImageInited = false;

    public TopMovingImageControl(Context context) {
        super(context);
        init();
    }

    public TopMovingImageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopMovingImageControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initMovingImageView();
        // Widths are zero before the first layout, so the animation waits for it; the listener
        // removes itself so that it runs only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                startImageLoopAnimation();
                bringMovingImageToTop();
            }
        });
    }

    private void initMovingImageView() {
        mMovingImageView = new ImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(mMovingImageView, params);
        this.isImageInited = true;
    }

    // 确保总是保持在顶层
    private void bringMovingImageToTop() {
        if (mMovingImageView != null && isImageInited) {
            // Elevation lifts the image above its siblings in Z order, and bringToFront also moves
            // it to the last child index.
            mMovingImageView.setElevation(100f);
            setElevation(99f);
            mMovingImageView.bringToFront();
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // A newly added child would otherwise draw over the image, so the image is raised again;
        // adding the image itself is skipped.
        if (child != mMovingImageView) {
            bringMovingImageToTop();
        }
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        if (child != mMovingImageView) {
            bringMovingImageToTop();
        }
    }

    public void addView(View child, LayoutParams params) {
        super.addView(child, params);
        if (child != mMovingImageView) {
            bringMovingImageToTop();
        }
    }

    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        if (child != mMovingImageView) {
            bringMovingImageToTop();
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        if (mMovingImageView == null || !isImageInited || childCount == 0) {
            return super.getChildDrawingOrder(childCount, drawingPosition);
        }
        // 获取MovingImageView的索引
        int movingImageIndex = indexOfChild(mMovingImageView);
        int lastIndex = childCount - 1;
        // 如果要绘制的是最后一个位置
        if (drawingPosition == lastIndex) {
            return movingImageIndex;
        }
        // 如果要绘制的是MovingImageView原本的位置
        if (drawingPosition == movingImageIndex) {
            return lastIndex;
        }
        return drawingPosition;
    }

    private void startImageLoopAnimation() {
        if (mMovingImageView == null || getParent() == null) {
            return;
        }
        // Example: an image 120 wide in a parent 1080 wide moves from translationX -120 to 1080,
        // so it enters fully off the left edge and leaves past the right edge before restarting.
        final int imageWidth = mMovingImageView.getWidth();
        final int parentWidth = ((ViewGroup) getParent()).getWidth();
        // 水平移动动画
        mAnimator = ObjectAnimator.ofFloat(mMovingImageView, "translationX", -imageWidth, parentWidth);
        mAnimator.setDuration(3000); // 动画时长3秒
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
        mAnimator.setRepeatMode(ObjectAnimator.RESTART); // 重新开始动画
        mAnimator.start();
    }

    public void setMovingImageResource(int resid) {
        if (mMovingImageView != null) {
            // The animation range keeps the width read when the animator started, so an image of
            // another width uses the old range until the animator is rebuilt.
            mMovingImageView.setImageResource(resid);
            requestLayout();
        }
    }

    public void setAnimationDuration(long duration) {
        // Affects only the current animator; one rebuilt after a reattach starts again at 3000 ms.
        if (mAnimator != null) {
            mAnimator.setDuration(duration);
        }
    }

    public ImageView getMovingImageView() {
        return mMovingImageView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a reattach the one-shot layout listener is gone, so the animation restarts here.
        if (mAnimator == null && getWidth() > 0) {
            startImageLoopAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // Clearing the field lets onAttachedToWindow build a fresh animator.
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
