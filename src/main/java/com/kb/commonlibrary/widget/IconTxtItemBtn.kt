/*
 * Builds an icon-plus-text button inside a ShapeLinearLayout from the custom_icon_txt_item_view
 * layout, styled from itib_ attributes. The init block inflates and binds the layout, then reads
 * and recycles the attributes. It sizes the icon, sets the gap between icon and text according to
 * the layout's orientation, then styles the text. The public binding and the setters change the
 * icon, text and color afterwards.
 */
package com.kb.commonlibrary.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.hjq.shape.layout.ShapeLinearLayout
import com.kb.baselibrary2.R
import com.kb.baselibrary2.databinding.CustomIconTxtItemViewBinding

class IconTxtItemBtn(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ShapeLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Public, so callers can reach ivIcon and tvValue directly as well as through the setters.
     */
    val binding: CustomIconTxtItemViewBinding

    init {
        binding = CustomIconTxtItemViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_icon_txt_item_view, this, true))
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IconTxtItemBtn)
        val icon = ta.getResourceId(R.styleable.IconTxtItemBtn_itib_icon, 0)
        val iconSize = ta.getDimension(R.styleable.IconTxtItemBtn_itib_icon_width, 0f)
        val iconWidth = ta.getDimension(R.styleable.IconTxtItemBtn_itib_icon_width, iconSize)
        val iconHeight = ta.getDimension(R.styleable.IconTxtItemBtn_itib_icon_height, iconSize)
        val space = ta.getDimension(R.styleable.IconTxtItemBtn_itib_space, 0f)
        val txt = ta.getString(R.styleable.IconTxtItemBtn_itib_txt)
        val txtColor = ta.getColor(R.styleable.IconTxtItemBtn_itib_color, Color.BLACK)
        // Pixel value; the 14f default means 14 px, applied with COMPLEX_UNIT_PX below so it is
        // not scaled twice.
        val txtSize = ta.getDimension(R.styleable.IconTxtItemBtn_itib_size, 14f)
        val bold = ta.getBoolean(R.styleable.IconTxtItemBtn_itib_bold, false)
        ta.recycle()

        if (icon != 0) {
            binding.ivIcon.setImageResource(icon)
        }
        // Only positive sides are changed; a zero side keeps the layout's size.
        if (iconWidth > 0f || iconHeight > 0f) {
            val params = binding.ivIcon.layoutParams
            if (iconWidth > 0f) {
                params.width = iconWidth.toInt()
            }
            if (iconHeight > 0f) {
                params.height = iconHeight.toInt()
            }
            binding.ivIcon.layoutParams = params
        }
        // This tests != 0, so a negative space also becomes a margin, e.g. -4f pulls the text 4 px
        // toward the icon.
        if (space != 0f) {
            val params = binding.tvValue.layoutParams as LinearLayout.LayoutParams
            // orientation comes from the XML through the superclass constructor, which runs before
            // init. A vertical layout puts the gap above the text and a horizontal one before it.
            if (orientation == VERTICAL) {
                params.topMargin = space.toInt()
            } else {
                params.marginStart = space.toInt()
            }
            binding.tvValue.layoutParams = params
        }
        binding.tvValue.text = txt
        binding.tvValue.setTextColor(txtColor)
        binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize)
        if (bold) {
            binding.tvValue.typeface = Typeface.DEFAULT_BOLD
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)


    fun setIcon(iconId: Int) {
        binding.ivIcon.setImageResource(iconId)
    }

    fun setTxt(txt: String?) {
        binding.tvValue.text = txt
    }

    fun setTxtColor(color: Int) {
        binding.tvValue.setTextColor(color)
    }

    /**
     * Exposes the label for styling the setters do not cover.
     */
    fun getTv(): TextView {
        return binding.tvValue
    }
}
