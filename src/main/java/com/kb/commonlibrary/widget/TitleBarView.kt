/*
 * Builds a title bar by inflating common_bar_title into itself, with a title text, a left back
 * button and a bottom divider line. Styled XML attributes are read once in the three-argument
 * constructor, which the other two constructors delegate to. After that, the public setters change
 * the same bound views directly. setUseBack and clearBackIcon keep the back button's visibility
 * and clickability in step, while its click handling is attached separately through
 * setBackClickListener.
 */
package com.kb.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.kb.baselibrary2.R
import com.kb.baselibrary2.databinding.CommonBarTitleBinding

class TitleBarView : ConstraintLayout {

    /**
     * Set in the constructor from the layout inflated with attachToRoot true, so the bound views
     * are children of this bar itself.
     */
    private val binding: CommonBarTitleBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = CommonBarTitleBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.common_bar_title, this, true)
        )
        // Without attrs, as for bars created in code, no styling is applied: the title stays
        // empty, no background is set, and the back button and line keep whatever the layout
        // declares.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView)
            binding.tvTitleBarTitle.text = ta.getString(R.styleable.TitleBarView_tbv_title)
            val title_color = ta.getColor(R.styleable.TitleBarView_tbv_title_color, 0)
            // A resolved color of 0 is treated as unset, so a fully transparent title color given
            // in XML is ignored and the layout's color remains.
            if (title_color != 0) {
                binding.tvTitleBarTitle.setTextColor(title_color)
            }

            this.setBackgroundColor(
                ta.getColor(
                    R.styleable.TitleBarView_tbv_bg_color,
                    ContextCompat.getColor(context,R.color.common_title_bar_bg)
                )
            )

            val arrowIcon = ta.getResourceId(R.styleable.TitleBarView_tbv_back_arrow, 0)
            val isUseBack = ta.getBoolean(R.styleable.TitleBarView_tbv_use_back, true)
            val isShowLine = ta.getBoolean(R.styleable.TitleBarView_tbv_show_line, false)
            // Recycled only after every attribute has been read; the values used afterwards were
            // copied into locals first.
            ta.recycle()

            if (arrowIcon != 0) {
                binding.ivTitleBarBackBtn.setImageResource(arrowIcon)
            }

            // By default the back button is shown and clickable, and the divider is hidden with
            // GONE, so it takes no space.
            setUseBack(isUseBack)
            binding.viewTitleBarLine.visibility = if (isShowLine) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置标题栏左侧按钮
     * @param isUseBack 是否显示
     */
    fun setUseBack(isUseBack: Boolean) {
        binding.ivTitleBarBackBtn.isClickable = isUseBack
        // INVISIBLE rather than GONE keeps the button's space in the layout, and clickability is
        // set together with visibility.
        if (isUseBack) {
            binding.ivTitleBarBackBtn.visibility = VISIBLE
        } else {
            binding.ivTitleBarBackBtn.visibility = INVISIBLE
        }
    }

    /**
     * 设置左侧按钮的点击事件
     * @param listener 点击事件监听器
     */
    fun setBackClickListener(listener: OnClickListener?) {
        binding.ivTitleBarBackBtn.setOnClickListener(listener)
    }

    /**
     * 设置标题文字
     * @param str 标题文字
     */
    fun setTitle(str: String?) {
        binding.tvTitleBarTitle.text = str
    }

    /**
     * 设置标题文字
     * @param resId 标题文字的资源id
     */
    fun setTitle(@StringRes resId: Int) {
        binding.tvTitleBarTitle.setText(resId)
    }

    /**
     * 设置标题颜色
     * @param color 标题颜色
     */
    fun setTitleColor(@ColorInt color: Int) {
        binding.tvTitleBarTitle.setTextColor(color)
    }

    /**
     * 获取标题文字
     * @return 显示在标题组件上的字符串
     */
    fun getTitle(): String {
        // A TextView's text is never null, so an empty title returns an empty string.
        return binding.tvTitleBarTitle.text.toString()
    }

    /**
     * 设置左侧按钮的图标
     * @param iconResId 图标资源id
     */
    fun setArrowIcon(@DrawableRes iconResId: Int) {
        binding.ivTitleBarBackBtn.setImageResource(iconResId)
    }

    /**
     * 清除左侧的ImageView并禁用，使左侧看起来为空
     */
    fun clearBackIcon() {
        // Removing the image means a later setUseBack(true) shows an empty button until
        // setArrowIcon supplies an icon again.
        binding.ivTitleBarBackBtn.setImageBitmap(null)
        binding.ivTitleBarBackBtn.isClickable = false
        binding.ivTitleBarBackBtn.visibility = INVISIBLE
    }

    /**
     * 获取左侧的箭头
     * @return View
     */
    fun getBackView(): View {
        return binding.ivTitleBarBackBtn
    }

}
