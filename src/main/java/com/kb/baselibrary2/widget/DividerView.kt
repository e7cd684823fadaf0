/*
 * Draws one dashed line through the middle of the view: across at half the height for the
 * horizontal orientation, otherwise down at half the width. The constructor reads colour, stroke
 * thickness, dash length, gap and orientation from XML once, with black and 1dp defaults, and
 * builds a single stroke Paint that onDraw reuses on every frame.
 */
package com.kb.baselibrary2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.kb.baselibrary2.R
import com.kb.baselibrary2.utils.DisplayUtil

class DividerView : View {

    private val mPaint: Paint
    private val lineOrientation: Int

    /**
     * This is the only constructor, so every instance takes its look from XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerView)
        val lineColor: Int = typedArray.getColor(
            R.styleable.DividerView_divider_line_color,
            Color.BLACK
        )
        val dashWidth = typedArray.getDimension(R.styleable.DividerView_divider_dashWidth,
            DisplayUtil.dip2px(context, 1f).toFloat()
        )
        val dashLength = typedArray.getDimension(R.styleable.DividerView_divider_dashLength,
            DisplayUtil.dip2px(context, 1f).toFloat()
        )
        val dashGap = typedArray.getDimension(R.styleable.DividerView_divider_dashGap,
            DisplayUtil.dip2px(context, 1f).toFloat()
        )
        // Stored as a plain int; onDraw compares it with HORIZONTAL's ordinal (0), so any other
        // value, VORIZONTAL included, draws a vertical line.
        lineOrientation = typedArray.getInt(R.styleable.DividerView_divider_orientation,
            DividerView.Orientation.HORIZONTAL.ordinal
        )
        // All attributes are read into locals before this recycle, since the typed array must not
        // be used afterwards.
        typedArray.recycle()
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.color = lineColor
        mPaint!!.style = Paint.Style.STROKE
        mPaint!!.strokeWidth = dashWidth
        // The intervals alternate on and off from phase 0, so a 6px length and 3px gap give a 6px
        // dash at the line's start, then 3px empty, repeating.
        mPaint!!.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        if (lineOrientation == Orientation.HORIZONTAL.ordinal) {
            val y = height * 0.5f
            canvas.drawLine(0f, y, width.toFloat(), y, mPaint)
        } else {
            val x = width * 0.5f
            canvas.drawLine(x, 0f, x, height.toFloat(), mPaint)
        }
    }

    enum class Orientation {
        HORIZONTAL, VORIZONTAL
    }
}
