/*
 * A ConstraintLayout, open for subclassing, that follows the finger around its parent and glides
 * to a side edge when released. Being a ViewGroup, its onTouchEvent sees only touches its children
 * leave unconsumed. ACTION_DOWN stores the parent's size and the raw touch point, ACTION_MOVE
 * shifts the layout by the raw delta within the parent's bounds, and ACTION_UP runs a 500 ms
 * decelerating slide to the chosen edge, inset by that side's margin.
 */
package com.kb.baselibrary2.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 可以拖动的布局
 */
open class DragFloatActionLayout : ConstraintLayout {

    /**
     * Public and mutable; each ACTION_DOWN clears it and each ACTION_MOVE recomputes it.
     */
    var isDrag = false

    /**
     * Refreshed on every ACTION_DOWN; while either is 0 a move is not counted as a drag, though
     * the layout is still moved and clamped.
     */
    private var parentHeight = 0//父控件的高度
    private var parentWidth = 0//父控件宽度

    private var lastX = 0//按下时x坐标
    private var lastY = 0//y坐标

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                isDrag = false
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = x
                lastY = y
                if (parent != null) {
                    val parent = parent
                    parentHeight = (parent as ViewGroup).height
                    parentWidth = parent.width
                }
            }
            MotionEvent.ACTION_UP -> if (!isNotDrag) {
                isPressed = false
                // Decided by the raw finger x, not the layout's position: with a 1080-wide parent,
                // lifting at 540 or beyond goes right.
                if (x >= parentWidth / 2) { // 靠右吸附
                    animate()
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(500)
                        .xBy(parentWidth - width - this.x - getHMargin(false))
                        .start()
                } else { // 靠左吸附
                    // Animates the x property from where it is to the left margin, for example
                    // from 300 to 16 with a 16px left margin.
                    val animator = ObjectAnimator.ofFloat(
                        this,
                        "x",
                        this.x,
                        getHMargin(true).toFloat()
                    )
                    animator.interpolator = DecelerateInterpolator()
                    animator.duration = 500
                    animator.start()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //如果没初始化parentHeight和parentWidth
                isDrag = parentHeight > 0 && parentWidth != 0
                //移动的距离
                val offsetX = x - lastX
                val offsetY = y - lastY
                val distance = Math.sqrt((offsetX * offsetX + offsetY * offsetY).toDouble()).toInt()
                // A move event repeating the last point sets isDrag back to false even after
                // earlier movement, so the release then depends on isNotDrag's position check.
                if (distance == 0) {
                    isDrag = false
                } else {
                    //获取左上角的坐标
                    var left = this.x + offsetX
                    var top = this.y + offsetY

                    //需要限制它的在屏幕内
                    if (left < 0) {
                        left = 0f
                    } else if (left > parentWidth - width) {
                        left = (parentWidth - width).toFloat()
                    }
                    // With parent height 1920 and layout height 200, top is held between 0 and
                    // 1720.
                    if (top < 0) {
                        top = 0f
                    } else if (top + height > parentHeight) {
                        top = (parentHeight - height).toFloat()
                    }
                    this.x = left
                    this.y = top
                    // Updated only after a move is applied, so each offset is measured from the
                    // previous move event.
                    lastX = x // 更新上次触摸屏幕的横坐标
                    lastY = y
                }
            }
        }
        // When isNotDrag holds, ConstraintLayout's own handling gets the event, so a click
        // listener can fire; otherwise the event is consumed here.
        return if (isNotDrag) {
            super.onTouchEvent(event)
        } else {
            true
        }
    }
    private fun getHMargin(left:Boolean):Int{
        val layoutParams  = getLayoutParams() as ViewGroup.MarginLayoutParams?
         return  if (layoutParams== null) 0 else{
             if (left) layoutParams.leftMargin else layoutParams.rightMargin
         }
    }

    /**
     * 是否不处于拖动的状态。为了照顾控件需要点击事件的情况
     */
    private val isNotDrag: Boolean
        get() = if (!isDrag) {
            getX() == getHMargin(true).toFloat() || getX() == (parentWidth - width - getHMargin(
                false
            )).toFloat()
        } else {
            false
        }
}
