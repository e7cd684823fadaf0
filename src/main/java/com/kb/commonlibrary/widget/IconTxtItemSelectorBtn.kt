/*
 * Builds a two-state icon-and-text button from the custom_icon_txt_item_view layout, keeping an
 * icon, text and text color for a selected and an unselected state, read from itisb_ attributes.
 * The constructor sizes the icon and sets the gap and text size. It then assigns isEnableView,
 * whose setter draws the current state; text, icon and color reach the screen only through that
 * setter. Changing the public state fields later has no visible effect until isEnableView is set
 * again.
 */
package com.kb.commonlibrary.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.kb.baselibrary2.R
import com.kb.baselibrary2.databinding.CustomIconTxtItemViewBinding

class IconTxtItemSelectorBtn : LinearLayoutCompat {
    private val binding: CustomIconTxtItemViewBinding
    /**
     * Resource id 0 means no icon; the isEnableView setter then skips it or falls back.
     */
    var selectIcon = 0
    var unselectIcon = 0
    var selectTxt: String? = null
    var unselectTxt: String? = null
    var selectTxtColor = 0
    var unselectTxtColor = 0
    /**
     * Backs isEnableView; true shows the select icon, text and color.
     */
    private var enableView = false

    /**
     * Only an XML constructor exists, so the view cannot be created from code with a Context
     * alone.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CustomIconTxtItemViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_icon_txt_item_view, this, true))
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IconTxtItemSelectorBtn)
        // Defaults to true, so without the attribute the view starts in the selected state.
        enableView = ta.getBoolean(R.styleable.IconTxtItemSelectorBtn_itisb_enable, true)
        val iconWidth = ta.getDimension(R.styleable.IconTxtItemSelectorBtn_itisb_width, 0f)
        val iconHeight = ta.getDimension(R.styleable.IconTxtItemSelectorBtn_itisb_height, 0f)
        selectIcon = ta.getResourceId(R.styleable.IconTxtItemSelectorBtn_itisb_icon_select, 0)
        unselectIcon = ta.getResourceId(R.styleable.IconTxtItemSelectorBtn_itisb_icon_unselect, 0)
        selectTxt = ta.getString(R.styleable.IconTxtItemSelectorBtn_itisb_txt_select)
        unselectTxt = ta.getString(R.styleable.IconTxtItemSelectorBtn_itisb_txt_unselect)
        selectTxtColor = ta.getColor(R.styleable.IconTxtItemSelectorBtn_itisb_color_select, Color.BLACK)
        unselectTxtColor = ta.getColor(R.styleable.IconTxtItemSelectorBtn_itisb_color_unselect, Color.BLACK)
        val space = ta.getDimension(R.styleable.IconTxtItemSelectorBtn_itisb_space, 0f)
        val txtSize = ta.getDimension(R.styleable.IconTxtItemSelectorBtn_itisb_size, 14f)
        val bold = ta.getBoolean(R.styleable.IconTxtItemSelectorBtn_itisb_bold, false)
        ta.recycle()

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
        if (space > 0f) {
            // LayoutParams resolves to LinearLayoutCompat.LayoutParams here, which holds the
            // margins; orientation was already set from XML by the super constructor.
            val params = binding.tvValue.layoutParams as LayoutParams
            if (orientation == HORIZONTAL) {
                params.marginStart = space.toInt()
            } else {
                params.topMargin = space.toInt()
            }
            binding.tvValue.layoutParams = params
        }
        binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize)
        if (bold) {
            binding.tvValue.typeface = Typeface.DEFAULT_BOLD
        }
        // Setting the property rather than the field runs the setter, which puts the initial icon,
        // text and color on screen.
        isEnableView = enableView
    }

    /**
     * The icon shown here lasts until the next isEnableView assignment, which replaces it with the
     * state icon if one is set.
     */
    fun setIcon(iconId: Int) {
        binding.ivIcon.setImageResource(iconId)
    }

    /**
     * Writes both state texts so a later state change keeps this text.
     */
    fun setTxt(txt: String) {
        selectTxt = txt
        unselectTxt = txt
        binding.tvValue.text = txt
    }

    /**
     * Lasts only until isEnableView is set again, since the setter applies the state color.
     */
    fun setTxtColor(color: Int) {
        binding.tvValue.setTextColor(color)
    }

    var isEnableView: Boolean
        get() = enableView
        set(enable) {
            enableView = enable
            if (enableView) {
                if (selectIcon != 0) {
                    binding.ivIcon.setImageResource(selectIcon)
                }
                binding.tvValue.setTextColor(selectTxtColor)
                binding.tvValue.text = selectTxt
            } else {
                // With no unselected icon the selected one is shown, so a single icon serves both
                // states; if neither is set the current image stays.
                if (unselectIcon != 0) {
                    binding.ivIcon.setImageResource(unselectIcon)
                } else if (selectIcon != 0) {
                    binding.ivIcon.setImageResource(selectIcon)
                }
                binding.tvValue.setTextColor(unselectTxtColor)
                binding.tvValue.text = unselectTxt
            }
        }
}
