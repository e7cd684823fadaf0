/*
 * Configures the loading page (hint text, Lottie animation, back button and layout position)
 * through a binding, in the same way as the error-page helper. Each setter hands off to
 * MultiStateLayoutUtils, returns this for chaining, and does nothing when the binding is null.
 * reset() applies the default look. Starting and pausing the animation is left to
 * MultiStateLayoutUtils.setLoadingAnim.
 */
package com.kb.commonlibrary.utils.msv

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.kb.baselibrary2.R
import com.kb.baselibrary2.databinding.MultiplyLoadingLayoutBinding
import com.kennyc.view.MultiStateView
import com.kennyc.view.MultiStateView.ViewState

class LoadingLayoutUtils {
    private val context: Context
    private val binding: MultiplyLoadingLayoutBinding?

    constructor(context: Context, loadingView: View?) {
        this.context = context
        binding = loadingView?.let {
            MultiplyLoadingLayoutBinding.bind(it)
        }
    }

    constructor(context: Context) {
        this.context = context
        // Inflates a new loading layout with no parent, so these views are not attached to any
        // hierarchy.
        binding =
            MultiplyLoadingLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.multiply_loading_layout, null));
    }

    constructor(context: Context, view: MultiStateView) {
        this.context = context
        // The binding is null when the MultiStateView has no loading layout.
        binding = view.getView(ViewState.LOADING)?.let { MultiplyLoadingLayoutBinding.bind(it) }
    }

    fun reset() {
        setBgColor(0)
        setShowStatusBarHeightView(false)
        // No listener is given, so the back button stays hidden and only its arrow image is set.
        setBackBtn(R.mipmap.back_black)
        setImgResId(com.dalbelia.basemodule.R.raw.loading_effect)
        setMsg(
            context.getString(R.string.multiply_loading_layout_default_hint),
            Color.parseColor("#FF45413E")
        )
        setContentVerticalBias(0.35f)
        setMinHeight(500)
    }

    fun setBgColor(color: Int): LoadingLayoutUtils {
        binding?.clLoadingRoot?.setBackgroundColor(color)
        return this
    }

    fun setImgResId(imgResId: Int): LoadingLayoutUtils {
        // setAnimation loads a raw animation resource, so ivLoadingIcon is a LottieAnimationView
        // and imgResId must name an animation file, not a drawable.
        binding?.ivLoadingIcon?.setAnimation(imgResId)
        return this
    }

    fun setMsg(
        msg: String?,
        color: Int? = null
    ): LoadingLayoutUtils {
        binding?.tvLoadingHint?.let { MultiStateLayoutUtils.setMsg(it, msg, color) }
        return this
    }

    fun setShowStatusBarHeightView(isShow: Boolean): LoadingLayoutUtils {
        binding?.loadingStatusBarView?.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    fun setContentVerticalBias(bias: Float): LoadingLayoutUtils {
        binding?.apply {
            MultiStateLayoutUtils.setContentVerticalBias(clLoadingRoot, clLoadingContent, bias)
        }
        return this
    }

    fun setBackBtn(
        arrowResId: Int? = null,
        listener: View.OnClickListener? = null
    ): LoadingLayoutUtils {
        MultiStateLayoutUtils.setBackBtn(binding?.ivLoadingBackBtn, listener, arrowResId)

        return this
    }

    fun setMinHeight(minHeightDp: Int): LoadingLayoutUtils {
        // Null binding fields are passed straight through. The helper returns early when the
        // target space view is null.
        MultiStateLayoutUtils.setMinHeight(
            context,
            minHeightDp,
            binding?.clLoadingRoot,
            binding?.loadingSpace
        )
        return this
    }

    // When intercept is true, touches on the root are consumed
    fun touchIntercept(intercept: Boolean): LoadingLayoutUtils {
        // Unlike the error helper, this listener sits on the whole root. Each call replaces the
        // previous one.
        binding?.clLoadingRoot?.setOnTouchListener { _, _ ->
            intercept
        }
        return this
    }
}
