/*
 * Lets the user drag an image view inside its parent and, on release, slides it to the left or
 * right edge. ACTION_DOWN caches the parent size and raw finger position, ACTION_MOVE shifts the
 * view by each raw delta and clamps it to the parent, and ACTION_UP animates it for 500 ms to that
 * edge minus its margin. The private isNotDrag check decides both whether a release snaps and
 * whether the event reaches the base image view's handling.
 */
package com.kb.baselibrary2.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView

class DragFloatActionButton : AppCompatImageView {

    /**
     * Reset on every ACTION_DOWN and set by ACTION_MOVE once the finger moves; a tap without
     * movement leaves it false.
     */
    var isDrag = false

    private var parentHeight = 0//父控件的高度
    private var parentWidth = 0//父控件宽度

    /**
     * Raw screen coordinates are used because view-local ones would shift as the view itself moves
     * under the finger.
     */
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
                // Called at the start of the gesture so an intercepting ancestor, such as a scroll
                // container, cannot take it over mid-drag.
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = x
                lastY = y
                if (parent != null) {
                    val parent = parent
                    parentHeight = (parent as ViewGroup).height
                    parentWidth = parent.width
                }
            }
            // A tap on a view already resting at a snapped edge skips the animation; a drag, or a
            // tap anywhere else, snaps it.
            MotionEvent.ACTION_UP -> if (!isNotDrag) {
                isPressed = false
                if (x >= parentWidth / 2) { // 靠右吸附
                    animate()
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(500)
                        .xBy(parentWidth - width - this.x - getHMargin(false))
                        .start()
                } else { // 靠左吸附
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
                // Offsets are whole pixels, so the distance is 0 only when neither changed; that
                // move is then not treated as a drag.
                val distance = Math.sqrt((offsetX * offsetX + offsetY * offsetY).toDouble()).toInt()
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
                    if (top < 0) {
                        top = 0f
                    } else if (top + height > parentHeight) {
                        top = (parentHeight - height).toFloat()
                    }
                    this.x = left
                    this.y = top
                    lastX = x // 更新上次触摸屏幕的横坐标
                    lastY = y
                }
            }
        }
        // Returning true consumes the event, so clicks and press feedback reach the base class
        // only when isNotDrag holds.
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
            // Exact float comparison: true only when x equals a snapped position exactly, as after
            // a snap animation ends.
            getX() == getHMargin(true).toFloat() || getX() == (parentWidth - width - getHMargin(
                false
            )).toFloat()
        } else {
            false
        }
}
