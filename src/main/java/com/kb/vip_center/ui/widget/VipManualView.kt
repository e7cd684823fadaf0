/*
 * A frame layout that inflates a fixed explanation layout into itself and lets callers set its
 * title text.
 */
package com.kb.vip_center.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.kb.vip_center.R

class VipManualView : FrameLayout {

    constructor(context: Context):this(context, null)
    /**
     * Delegates to the three-argument constructor, so inflation happens once whichever constructor
     * runs.
     */
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0) {

    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.custom_vip_manual_view, this, true)
    }

    /**
     * 设置内容
     */
    fun setValue(value: String?){
        // The view is looked up on every call rather than cached, and a null value clears the
        // text.
        findViewById<TextView>(R.id.tvExplainTitle).text = value
    }

}
