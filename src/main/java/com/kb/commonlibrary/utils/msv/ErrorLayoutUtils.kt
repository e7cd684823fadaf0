/*
 * Configures the error page of a MultiStateView, or any view built from the multiply error layout,
 * through a binding that wraps it. Each setter hands the real work to MultiStateLayoutUtils and
 * returns this, so calls can be chained. When no error view exists the binding is null and every
 * setter does nothing. reset() restores a fixed default look, and later setter calls override
 * parts of it.
 */
package com.kb.commonlibrary.utils.msv

import android.content.Context
import android.graphics.Color
import android.view.View

import com.kb.baselibrary2.R
import com.kb.baselibrary2.databinding.MultiplyErrorLayoutBinding
import com.kennyc.view.MultiStateView
import com.kennyc.view.MultiStateView.ViewState

class ErrorLayoutUtils {
    private val context: Context
    private val binding: MultiplyErrorLayoutBinding?

    constructor(context: Context, errorView: View?) {
        this.context = context
        // The binding is null when no view is passed, and all setters then skip their work.
        binding = errorView?.let {
            MultiplyErrorLayoutBinding.bind(it)
        }
    }

    constructor(context: Context, view: MultiStateView) {
        this.context = context
        // getView(ViewState.ERROR) yields null when the MultiStateView has no error layout, which
        // leaves the binding null.
        binding = view.getView(ViewState.ERROR)?.let { MultiplyErrorLayoutBinding.bind(it) }
    }

    fun reset() {
        // 0 is a fully transparent colour int, so the root shows whatever lies behind it.
        setBgColor(0)
        setShowStatusBarHeightView(false)
        setImgResId(R.mipmap.common_error_img)
        setMsg(
            context.getString(R.string.multiply_error_layout_default_hint_content),
            Color.parseColor("#FF45413E")
        )
        // Only the arrow image is passed, so the listener is null and setBackBtn hides the back
        // button until a listener is supplied.
        setBackBtn(R.mipmap.back_black)
        setContentVerticalBias(0.35f)
        setMinHeight(500)
        // The retry text and colours are applied, but the null listener hides the button. A later
        // setErrorBtn(listener) call shows it with these settings.
        setErrorBtn(
            context.getString(R.string.multiply_error_layout_btn_retry),
            androidx.core.content.ContextCompat.getColor(context, R.color.main_btn_text),
            androidx.core.content.ContextCompat.getColor(context, R.color.main_btn_solid),
            null
        )
    }

    fun setBgColor(color: Int): ErrorLayoutUtils {
        binding?.clErrorRoot?.setBackgroundColor(color)
        return this
    }

    fun setImgResId(imgResId: Int): ErrorLayoutUtils {
        binding?.ivErrorIcon?.setImageResource(imgResId)
        return this
    }

    fun setMsg(
        msg: String?,
        color: Int? = null
    ): ErrorLayoutUtils {
        binding?.tvErrorMsg?.let { MultiStateLayoutUtils.setMsg(it, msg, color) }
        return this
    }

    fun setShowStatusBarHeightView(isShow: Boolean): ErrorLayoutUtils {
        binding?.errorStatusBarView?.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    fun setContentVerticalBias(bias: Float): ErrorLayoutUtils {
        binding?.apply {
            MultiStateLayoutUtils.setContentVerticalBias(clErrorRoot, clErrorContent, bias)
        }
        return this
    }

    fun setBackBtn(
        arrowResId: Int? = null,
        listener: View.OnClickListener? = null
    ): ErrorLayoutUtils {
        MultiStateLayoutUtils.setBackBtn(binding?.ivErrorBackBtn, listener, arrowResId)
        return this
    }

    fun setErrorBtn(
        msg: String? = null,
        color: Int? = null,
        btnSolid: Int? = null,
        listener: View.OnClickListener?
    ): ErrorLayoutUtils {
        binding?.tvErrorBtn?.let {
            MultiStateLayoutUtils.setClickBtn(it, msg, color, btnSolid, listener)
        }
        return this
    }

    fun setErrorBtn(listener: View.OnClickListener?): ErrorLayoutUtils {
        // Null text and colours keep whatever the button already shows, so only the listener and
        // the visibility change.
        setErrorBtn(null, null, null, listener)
        return this
    }

    fun setErrorBtn(
        msg: String?,
        listener: View.OnClickListener?
    ): ErrorLayoutUtils {
        setErrorBtn(msg, null, null, listener)
        return this
    }

    fun setMinHeight(minHeightDp: Int): ErrorLayoutUtils {
        binding?.apply {
            MultiStateLayoutUtils.setMinHeight(context, minHeightDp, clErrorRoot, errorSpace)
        }
        return this
    }

    // When intercept is true, touches on the content are consumed
    fun touchIntercept(intercept: Boolean): ErrorLayoutUtils {
        // Each call replaces the previous listener. Returning false lets the content's own touch
        // handling run as usual.
        binding?.clErrorContent?.setOnTouchListener { _, _ ->
            intercept
        }
        return this
    }

    companion object {
        /**
         * Unlike setErrorBtn(null), this only removes the click listener and leaves the button's
         * visibility as it is. It searches the whole MultiStateView for tvErrorBtn.
         */
        fun clearErrorBtnClick(view: MultiStateView?) {
            view?.findViewById<View>(R.id.tvErrorBtn)?.setOnClickListener(null)
        }
    }

}
