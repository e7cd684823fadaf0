/*
 * Stand-in for TagTextView (com.view.text), which the registry does not serve: a TextView that puts
 * text or image tags into its text. A tag goes in at its config's position and stays until the text
 * is set again. Written in Kotlin so that addImageTag takes a block with the config as receiver, as
 * its callers write it.
 */
package com.view.text.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.view.text.config.ImageTagConfig
import com.view.text.config.TextTagConfig
import com.view.text.span.ImageTagSpan
import com.view.text.span.TextTagSpan

class TagTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** Adds a text tag that the block describes. */
    fun addTextTag(block: (TextTagConfig) -> Unit) {
        val config = TextTagConfig()
        block(config)
        insertTag(config.position, TextTagSpan(config))
    }

    /** Adds an image tag that the block describes; none if it gives no drawable. */
    fun addImageTag(block: ImageTagConfig.() -> Unit) {
        val config = ImageTagConfig()
        config.block()
        if (config.imageDrawable == null) {
            return
        }
        insertTag(config.position, ImageTagSpan(config))
    }

    private fun insertTag(position: Int, span: ReplacementSpan) {
        val builder = SpannableStringBuilder(text ?: "")
        val at = position.coerceIn(0, builder.length)
        builder.insert(at, "\uFFFC")
        builder.setSpan(span, at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }
}
