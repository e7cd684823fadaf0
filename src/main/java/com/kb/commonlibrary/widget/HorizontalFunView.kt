/*
 * Builds a one-row item from the custom_horizontal_fun_view layout: a leading icon, a text label
 * and a trailing arrow icon, all styled from hfv_ XML attributes. The init block inflates the
 * layout into this view and binds it. It then reads every attribute once and recycles the
 * TypedArray before touching any child. Both icons go through setIcon, and the label gets its
 * text, color, pixel size, line limit and weight. After construction only the label text can be
 * changed, through setTxt.
 */
package com.kb.commonlibrary.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.hjq.shape.layout.ShapeConstraintLayout
import com.kb.baselibrary2.R
import com.kb.baselibrary2.databinding.CustomHorizontalFunViewBinding

class HorizontalFunView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ShapeConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Held as a field, unlike the local binding in IconNameDesView, so setTxt can reach the label
     * after init.
     */
    private val binding: CustomHorizontalFunViewBinding

    init {
        // Inflating with attachToRoot true makes this view the parent, so bind(this) finds the
        // children by id.
        LayoutInflater.from(context).inflate(R.layout.custom_horizontal_fun_view, this, true)
        binding = CustomHorizontalFunViewBinding.bind(this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HorizontalFunView)
        val icon = ta.getResourceId(R.styleable.HorizontalFunView_hfv_icon, 0)
        val iconWidth = ta.getDimension(R.styleable.HorizontalFunView_hfv_icon_width, 0f)
        val iconHeight = ta.getDimension(R.styleable.HorizontalFunView_hfv_icon_height, 0f)
        val iconSize = ta.getDimension(R.styleable.HorizontalFunView_hfv_icon_size, 0f)
        val txt = ta.getString(R.styleable.HorizontalFunView_hfv_txt)
        val txtColor = ta.getColor(R.styleable.HorizontalFunView_hfv_color, Color.BLACK)
        // getDimension returns pixels, so the 14f default is 14 px, not 14 sp; an attribute of
        // 16sp on a density-3 screen reads as 48f.
        val txtSize = ta.getDimension(R.styleable.HorizontalFunView_hfv_size, 14f)
        val bold = ta.getBoolean(R.styleable.HorizontalFunView_hfv_bold, false)
        val maxLines = ta.getInteger(R.styleable.HorizontalFunView_hfv_maxLines, 0)
        val arrowIcon = ta.getResourceId(R.styleable.HorizontalFunView_hfv_arrow_icon, 0)
        val arrowIconWidth = ta.getDimension(R.styleable.HorizontalFunView_hfv_arrow_icon_width, 0f)
        val arrowIconHeight = ta.getDimension(R.styleable.HorizontalFunView_hfv_arrow_icon_height, 0f)
        val arrowIconSize = ta.getDimension(R.styleable.HorizontalFunView_hfv_arrow_icon_size, 0f)
        val space = ta.getDimension(R.styleable.HorizontalFunView_hfv_space, 0f)
        ta.recycle()
        setIcon(binding.ivFunIcon, icon, iconWidth, iconHeight, iconSize)
        setIcon(binding.ivFunJt, arrowIcon, arrowIconWidth, arrowIconHeight, arrowIconSize)
        // Space becomes equal start and end margins on the label, e.g. 12.8f px gives 12 on both
        // sides since toInt truncates; with 0 the layout's own margins stay.
        if (space > 0f) {
            val funNameParams = binding.tvFunName.layoutParams as ViewGroup.MarginLayoutParams
            funNameParams.marginStart = space.toInt()
            funNameParams.marginEnd = space.toInt()
            binding.tvFunName.layoutParams = funNameParams
        }
        binding.tvFunName.text = txt
        binding.tvFunName.setTextColor(txtColor)
        // Unit PX is needed because txtSize is already in pixels; the default unit would scale it
        // a second time.
        binding.tvFunName.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize)
        // maxLines 0 (attribute absent) leaves the layout's line limit and ellipsizing untouched.
        if (maxLines > 0) {
            binding.tvFunName.maxLines = maxLines
            binding.tvFunName.ellipsize = TextUtils.TruncateAt.END
        }
        if (bold) {
            binding.tvFunName.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Sizes an icon. A positive iconSize wins and makes it square, e.g. 48f gives 48x48 and
     * ignores width and height. Otherwise each positive width or height overrides only that side,
     * leaving the other at its layout value. A resource id of 0 leaves the image from the layout.
     */
    private fun setIcon(view: ImageView, icon: Int, iconWidth: Float, iconHeight: Float, iconSize: Float) {
        if (icon != 0) {
            view.setImageResource(icon)
        }
        if (iconSize > 0) {
            val params = view.layoutParams
            params.width = iconSize.toInt()
            params.height = params.width
            // Reassigning layoutParams requests a new layout; changing the fields alone does not.
            view.layoutParams = params
        } else {
            if (iconWidth > 0f || iconHeight > 0f) {
                val params = view.layoutParams
                if (iconWidth > 0f) {
                    params.width = iconWidth.toInt()
                }
                if (iconHeight > 0f) {
                    params.height = iconHeight.toInt()
                }
                view.layoutParams = params
            }
        }
    }

    /**
     * Changes only the label text; color, size and icons keep their attribute values.
     */
    fun setTxt(txt: String?) {
        binding.tvFunName.text = txt
    }


}
