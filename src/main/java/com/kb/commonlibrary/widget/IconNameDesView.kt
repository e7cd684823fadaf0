/*
 * Builds an item with a leading icon, a name line, a description line and a trailing arrow from
 * the custom_icon_name_des_view layout, all styled from indv_ XML attributes. The init block
 * inflates and binds the layout, reads every attribute and sets text, color and pixel size on both
 * lines. It hides a line whose text is absent or empty, sizes both icons through setIcon and
 * applies the spacing margins, recycling the TypedArray last. The binding is local to init, so
 * nothing can be changed after construction.
 */
package com.kb.commonlibrary.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.hjq.shape.layout.ShapeConstraintLayout
import com.kb.baselibrary2.R
import com.kb.baselibrary2.databinding.CustomIconNameDesViewBinding

class IconNameDesView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ShapeConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_icon_name_des_view, this, true)
        val binding = CustomIconNameDesViewBinding.bind(this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IconNameDesView)
        val icon = ta.getResourceId(R.styleable.IconNameDesView_indv_icon, 0)
        val iconSize = ta.getDimension(R.styleable.IconNameDesView_indv_icon_size, 0f)
        val iconWidth = ta.getDimension(R.styleable.IconNameDesView_indv_icon_width, 0f)
        val iconHeight = ta.getDimension(R.styleable.IconNameDesView_indv_icon_height, 0f)
        val name = ta.getString(R.styleable.IconNameDesView_indv_name)
        val nameColor = ta.getColor(R.styleable.IconNameDesView_indv_name_color, Color.BLACK)
        // getDimension yields pixels, so the 14f defaults for both lines mean 14 px;
        // COMPLEX_UNIT_PX below keeps them from being scaled again.
        val nameSize = ta.getDimension(R.styleable.IconNameDesView_indv_name_size, 14f)
        val des = ta.getString(R.styleable.IconNameDesView_indv_des)
        val desColor = ta.getColor(R.styleable.IconNameDesView_indv_des_color, Color.BLACK)
        val desSize = ta.getDimension(R.styleable.IconNameDesView_indv_des_size, 14f)
        val arrowIcon = ta.getResourceId(R.styleable.IconNameDesView_indv_arrow_icon, 0)
        val arrowIconSize = ta.getDimension(R.styleable.IconNameDesView_indv_arrow_icon_size, 0f)
        val arrowIconWidth = ta.getDimension(R.styleable.IconNameDesView_indv_arrow_icon_width, 0f)
        val arrowIconHeight = ta.getDimension(R.styleable.IconNameDesView_indv_arrow_icon_height, 0f)
        val hSpace = ta.getDimension(R.styleable.IconNameDesView_indv_h_space, 0f)
        val vSpace = ta.getDimension(R.styleable.IconNameDesView_indv_v_space, 0f)

        binding.ivFunIcon.setImageResource(icon)
        binding.tvFunName.text = name
        binding.tvFunName.setTextColor(nameColor)
        binding.tvFunName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize)
        // A null or empty name sets GONE rather than INVISIBLE, so the line takes no space in the
        // layout; the description follows the same rule.
        binding.tvFunName.visibility = if (name == null || name.isEmpty()) GONE else VISIBLE
        binding.tvFunDes.text = des
        binding.tvFunDes.setTextColor(desColor)
        binding.tvFunDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, desSize)
        binding.tvFunDes.visibility = if (des == null || des.isEmpty()) GONE else VISIBLE
        // setIcon leaves the image alone for id 0 but still applies any sizes.
        setIcon(binding.ivFunIcon, icon, iconWidth, iconHeight, iconSize)
        setIcon(binding.ivArrow, arrowIcon, arrowIconWidth, arrowIconHeight, arrowIconSize)

        // hSpace goes on both sides of both text lines, e.g. 16f px gives marginStart and
        // marginEnd of 16 on name and description alike.
        if (hSpace > 0f) {
            val funNameParams = binding.tvFunName.layoutParams as ViewGroup.MarginLayoutParams
            val funDesParams = binding.tvFunDes.layoutParams as ViewGroup.MarginLayoutParams
            funNameParams.marginStart = hSpace.toInt()
            funNameParams.marginEnd = hSpace.toInt()
            funDesParams.marginStart = hSpace.toInt()
            funDesParams.marginEnd = hSpace.toInt()
            binding.tvFunName.layoutParams = funNameParams
            binding.tvFunDes.layoutParams = funDesParams
        }
        // vSpace adds only a top margin on the description; the name's margins are not touched.
        if (vSpace > 0f) {
            // Fetched after the hSpace block, so the start and end margins set there are kept
            // along with the new top margin.
            val funDesParams = binding.tvFunDes.layoutParams as ViewGroup.MarginLayoutParams
            funDesParams.topMargin = vSpace.toInt()
            binding.tvFunDes.layoutParams = funDesParams
        }
        ta.recycle()
    }

    /**
     * Same sizing rule as in HorizontalFunView. A positive iconSize gives a square, e.g. 36f gives
     * 36x36. Otherwise a positive width or height sets just that side, and toInt truncates
     * fractions such as 20.5f to 20.
     */
    private fun setIcon(view: ImageView, icon: Int, iconWidth: Float, iconHeight: Float, iconSize: Float) {
        if (icon != 0) {
            view.setImageResource(icon)
        }
        if (iconSize > 0) {
            val params = view.layoutParams
            params.width = iconSize.toInt()
            params.height = params.width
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
}
