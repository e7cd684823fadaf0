/*
 * Holds the shared helpers behind the error and loading page classes, plus state switching for a
 * MultiStateView. Layout changes go through a ConstraintSet that is cloned from the parent, edited
 * for one child and applied back, so they take effect only when the parent is a ConstraintLayout.
 * The text, colour and button helpers leave a property untouched when its argument is null or
 * empty, and buttons are shown only while they have a listener. setState and setLoadingState keep
 * the loading Lottie animation running only while the LOADING state is shown.
 */
package com.kb.commonlibrary.utils.msv

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.hjq.shape.view.ShapeTextView
import com.kb.baselibrary2.R
import com.kb.baselibrary2.utils.DisplayUtil
import com.kennyc.view.MultiStateView
import com.kennyc.view.MultiStateView.ViewState

object MultiStateLayoutUtils {

    fun setMinHeight(context: Context, minHeightDp: Int, parentView: ViewGroup?, targetView: View?) {
        targetView ?: return
        // A zero or negative dp value means no minimum. For example, 0 clears a minimum that was
        // set before.
        val minHeightPx = if (minHeightDp > 0) {
            DisplayUtil.dip2px(context, minHeightDp)
        } else {
            0
        }
        // Any other parent type is left unchanged.
        if (parentView is ConstraintLayout) {
            val set = ConstraintSet()
            set.clone(parentView)
            set.constrainMinHeight(targetView.id, minHeightPx)
            set.applyTo(parentView)
        }
    }

    fun setContentVerticalBias(
        parentView: ViewGroup?,
        targetView: View?,
        bias: Float
    ) {
        targetView ?: return
        if (parentView != null && parentView is ConstraintLayout) {
            // The target must be a direct child of the ConstraintLayout, since its layout params
            // are cast to ConstraintLayout.LayoutParams. An equal bias skips rebuilding the
            // constraints.
            if (bias != (targetView.layoutParams as ConstraintLayout.LayoutParams).verticalBias) {
                val set = ConstraintSet()
                set.clone(parentView)
                set.setVerticalBias(targetView.id, bias)
                set.applyTo(parentView)
            }

        }
    }

    fun setBackBtn(
        backBtn: ImageView?,
        listener: View.OnClickListener? = null,
        arrowResId: Int? = null
    ) {
        backBtn?.also {
            it.setOnClickListener(listener)
            // Visibility follows the listener, so passing only an image hides the button.
            it.visibility = if (listener == null) View.GONE else View.VISIBLE
            arrowResId?.also {
                backBtn.setImageResource(it)
            }
        }
    }


    fun setMsg(
        view: TextView?,
        msg: String?,
        color: Int? = null
    ) {
        view ?: return
        // Null or empty text keeps the current text. For example, setMsg(view, "", red) only
        // recolours it.
        if (!msg.isNullOrEmpty()) {
            view.text = msg
        }
        if (null != color) {
            view.setTextColor(color)
        }
    }

    fun setClickBtn(
        btnView: TextView?,
        msg: String?,
        color: Int? = null,
        btnSolid: Int? = null,
        listener: View.OnClickListener?
    ) {
        btnView ?: return
        btnView.visibility = if (listener == null) View.GONE else View.VISIBLE
        btnView.setOnClickListener(listener)
        if (!msg.isNullOrEmpty()) {
            btnView.text = msg
        }
        if (null != color) {
            btnView.setTextColor(color)
        }
        if (null != btnSolid) {
            // A ShapeTextView redraws its shape background with the new fill, while a plain
            // TextView gets a flat background colour.
            if(btnView is ShapeTextView){
                btnView.shapeDrawableBuilder.setSolidColor(btnSolid)
                    .intoBackground()
            }else {
                btnView.setBackgroundColor(btnSolid)
            }
        }
    }

    fun setState(stateView: MultiStateView?, state: ViewState) {
        stateView ?: return
        if (stateView.viewState == state) {
            return
        }
        // Only switch when a view exists for the target state
        stateView.getView(state) ?: return
        // Any state other than LOADING pauses the animation, so it stops while the loading page is
        // hidden.
        stateView.viewState = state
        setLoadingAnim(stateView, state == ViewState.LOADING)
    }

    fun setLoadingState(stateView: MultiStateView?, runnable: Runnable?): Handler? {
        stateView ?: return null
        // When the view is already loading, nothing changes and the runnable is not scheduled.
        if (stateView.viewState == ViewState.LOADING) {
            return null
        }
        // Unlike setState, this switches without checking that a loading view exists.
        // setLoadingAnim then simply returns if there is none.
        stateView.viewState = ViewState.LOADING
        setLoadingAnim(stateView, true)
        runnable?.let {
            val handler = Handler(Looper.getMainLooper())
            // The runnable runs on the main thread after 1500 ms. The returned handler lets the
            // caller cancel it with removeCallbacks.
            handler.postDelayed(it, 1500)
            return handler
        }
        return null
    }

    fun setLoadingAnim(stateView: MultiStateView?, start: Boolean) {
        stateView ?: return
        val loadingView = stateView.getView(ViewState.LOADING) ?: return
        val img = loadingView.findViewById<View>(R.id.ivLoadingIcon) ?: return
        if (img is LottieAnimationView) {
            if (start) {
                // A paused animation has progress above zero, so it is resumed from that frame
                // instead of being restarted. A fresh one plays from the start. Both loop without
                // end.
                if (img.isAnimating || img.progress > 0f) {
                    img.repeatCount = LottieDrawable.INFINITE
                    img.resumeAnimation()
                } else {
                    img.repeatCount = LottieDrawable.INFINITE
                    img.playAnimation()
                }
            } else {
                img.pauseAnimation()
            }
        }
    }

}
