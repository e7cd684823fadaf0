/*
 * Draws a single-select list of RecommendCase titles as shaped text chips, restyling each row by
 * whether the base SingleSelectAdapter reports it as selected. Selected and unselected rows differ
 * in font weight, text color, background fill and stroke, and in the pair of side icons drawn
 * around the title.
 */
package com.selvelio.lawdaoyibook.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.view.ShapeTextView
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.baselibrary2.utils.ResUtils
import com.selvelio.lawdaoyibook.R
import com.selvelio.lawdaoyibook.entity.RecommendCase

class IndicatorListAdapter : SingleSelectAdapter<RecommendCase, QuickViewHolder>() {

    /**
     * Each icon is loaded through lazy on first use, so context is read only once rows are being
     * bound, and each icon is loaded once per adapter.
     */
    private val leftIcon: Drawable by lazy { ResUtils.getDrawable(context, R.mipmap.zuo_icon) }
    private val leftIcon2: Drawable by lazy { ResUtils.getDrawable(context, R.mipmap.zuo_yes_icon) }
    private val rightIcon: Drawable by lazy { ResUtils.getDrawable(context, R.mipmap.you_icon) }
    private val rightIcon2: Drawable by lazy { ResUtils.getDrawable(context, R.mipmap.you_yes_icon) }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RecommendCase?) {
        item ?: return
        val shapeTextView: ShapeTextView = holder.getView(R.id.tvValue)
        shapeTextView.text = item.title
        // Both branches set every styled property, so a recycled row never keeps the look of its
        // previous selection state.
        if (isSelectItem(item)) {
            shapeTextView.typeface = Typeface.DEFAULT_BOLD
            shapeTextView.setTextColor(Color.parseColor("#BC2A22"))
            // The drawables ending in 2 are the selected-state icons, placed left and right of the
            // text.
            shapeTextView.setCompoundDrawables(leftIcon2, null, rightIcon2, null)
            shapeTextView.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#FFEAE9"))
                .setStrokeColor(Color.parseColor("#BC2A22"))
                .intoBackground()
        } else {
            shapeTextView.typeface = Typeface.DEFAULT
            shapeTextView.setTextColor(Color.parseColor("#5B5B5B"))
            shapeTextView.setCompoundDrawables(leftIcon, null, rightIcon, null)
            shapeTextView.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeColor(Color.parseColor("#F6F6F6"))
                .intoBackground()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_indicator_info, parent)
    }
}
