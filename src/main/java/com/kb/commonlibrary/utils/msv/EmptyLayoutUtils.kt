/*
 * Styles an empty-state screen built from the multiply_empty_layout binding through chainable
 * setters, most of which delegate to MultiStateLayoutUtils. The binding comes from a given view,
 * from a MultiStateView's EMPTY state view, or from a fresh inflation. When the binding is null,
 * every setter does nothing and still returns this. reset restores the defaults by calling the
 * setters in turn, and getEmptyView hands out the root for the caller to place.
 */
package com.kb.commonlibrary.utils.msv

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.kennyc.view.MultiStateView
import com.kb.baselibrary2.R
import com.kb.baselibrary2.databinding.MultiplyEmptyLayoutBinding

/** 空view相关工具类 */
class EmptyLayoutUtils private constructor(private val context: Context, private val binding: MultiplyEmptyLayoutBinding?) {

    /**
     * bind throws if the view lacks the layout's required ids; a null view yields a null binding.
     */
    constructor(context: Context, errorView: View?) :
            this(context, errorView?.let { MultiplyEmptyLayoutBinding.bind(it) })

    /**
     * Binds whatever view the MultiStateView holds for its EMPTY state.
     */
    constructor(context: Context, view: MultiStateView) :
            this(context, view.getView(MultiStateView.ViewState.EMPTY))

    /**
     * Inflating with a null parent drops the root's XML layout params until the caller adds the
     * view from getEmptyView to a parent.
     */
    constructor(context: Context) :
            this(context, MultiplyEmptyLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.multiply_empty_layout, null)))
    
    //恢复默认数据
    fun reset() {
        setBgColor(Color.TRANSPARENT)
        setShowStatusBarHeightView(false)
        setImgResId(R.mipmap.common_empty_img01)
        setMsg(context.getString(R.string.multiply_empty_layout_default_hit), "#FF45413E".toColorInt())
        setBackBtn(R.mipmap.back_black)
        setContentVerticalBias(0.35f)
        setMinHeight(500)
        setClickBtn(null,
            ContextCompat.getColor(context, R.color.main_btn_text),
            ContextCompat.getColor(context, R.color.main_btn_solid), null)
    }

    /** 空布局的背景颜色 */
    fun setBgColor(@ColorInt color: Int): EmptyLayoutUtils {
        binding?.clEmptyRoot?.setBackgroundColor(color)
        return this
    }

    /** 空布局的图标*/
    fun setImgResId(@DrawableRes imgResId: Int): EmptyLayoutUtils {
        binding?.ivEmptyIcon?.setImageResource(imgResId)
        return this
    }
    /** 设置提示信息的提示字符串和颜色 */
    fun setMsg(msg: String?, @ColorInt textColor: Int? = null): EmptyLayoutUtils {
        MultiStateLayoutUtils.setMsg(binding?.tvEmptyMsg, msg, textColor)
        return this
    }
    /** 是否需要在顶部添加一个空布局，高度为状态栏高度 */
    fun setShowStatusBarHeightView(isShow: Boolean) = apply {
        binding?.emptyStatusBarView?.isVisible = isShow
    }
    /** 设置整个内容的偏移值 */
    fun setContentVerticalBias(bias: Float): EmptyLayoutUtils {
        // The bias is applied only when a binding exists, because the helper needs both the root
        // and the content layout.
        binding?.let { MultiStateLayoutUtils.setContentVerticalBias(it.clEmptyRoot, it.clEmptyContent, bias) }
        return this
    }
    /** 设置返回按钮的图标和绑定事件 */
    fun setBackBtn(@DrawableRes arrowResId: Int? = null, listener: View.OnClickListener? = null): EmptyLayoutUtils {
        MultiStateLayoutUtils.setBackBtn(binding?.ivEmptyBackBtn, listener, arrowResId)
        return this
    }
    /** 设置底部点击按钮信息 */
    fun setClickBtn(msg: String?, @ColorInt textColor: Int? = null, @ColorInt btnSolid: Int? = null, listener: View.OnClickListener?): EmptyLayoutUtils {
        binding?.tvEmptyBtn?.let { MultiStateLayoutUtils.setClickBtn(it, msg, textColor, btnSolid, listener) }
        return this
    }

    /** 设置该布局的最小在高度，至少保持为多少 dp */
    fun setMinHeight(minHeightDp: Int): EmptyLayoutUtils {
        // The value stays in dp; the context is passed so the helper can convert it, along with
        // both the root and the spacer view.
        MultiStateLayoutUtils.setMinHeight(context, minHeightDp, binding?.clEmptyRoot, binding?.emptySpace)
        return this
    }

    /** 是否需要拦截事件 */
    fun touchIntercept(intercept: Boolean): EmptyLayoutUtils {
        // A listener that returns true consumes every touch on the root, so views beneath it get
        // nothing; false lets touches fall through.
        binding?.clEmptyRoot?.setOnTouchListener { _, _ -> intercept }
        return this
    }


    /**
     * Null when the instance was built without a view.
     */
    fun getEmptyView() = binding?.root
}
