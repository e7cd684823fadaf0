/*
 * A text view preset as a disclaimer footer, with fixed padding, background, text color, line
 * spacing and size. It first shows a built-in default notice. Outside layout preview, it then asks
 * DishonestTipsDataUtil for a configured tip and replaces the text only when a non-blank one
 * arrives.
 */
package com.kb.dishonest_module.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.kb.baselibrary2.utils.DisplayUtil
import com.kb.dishonest_module.utils.DishonestTipsDataUtil

class DishonestTipsView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Padding is given in dp and converted to pixels so the spacing scales with screen
        // density.
        val hPadding = DisplayUtil.dip2px(context, 16f)
        val vPadding = DisplayUtil.dip2px(context, 12f)
        // 边距 左右16 上下12
        setPadding(hPadding, vPadding, hPadding, vPadding)
        // #FFF3F3F3
        setBackgroundColor(Color.parseColor("#FFF3F3F3"))
        // 666666
        setTextColor(Color.parseColor("#666666"))
        // 行间距  1.3倍
        setLineSpacing(0f, 1.3f)
        // The textSize property is in sp, so this is 12sp.
        textSize = 12f
        val defaultTip =
            "注：数据源自官方公开或曾公开的信息，不代表本应用任何形式的观点、建议、承诺或保证等，请您自行甄别判断。若因使用本应用信息而造成不良后果的，我们不承担任何责任。"
        text = defaultTip
        // In layout preview there is no real activity or network, so the default text is kept.
        if (!isInEditMode) {
            // The host context must be a FragmentActivity, which doubles as the lifecycle owner
            // for the request. Any other context makes this cast throw.
            DishonestTipsDataUtil.getBottomTip(this.context as FragmentActivity, object :
                DishonestTipsDataUtil.Callback {
                override fun onResult(value: String) {
                    text = value
                }
            })
        }
    }

}
