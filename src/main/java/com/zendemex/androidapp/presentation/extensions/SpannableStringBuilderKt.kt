/*
 * Span helpers that each style the range [start, end) of the builder and return the same builder,
 * so calls can be chained. The style spans use SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at start
 * takes the style and text inserted at end does not. The clickable span is exclusive at both ends.
 */
package com.zendemex.androidapp.presentation.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Puts two spans, a strikethrough and a color, over the same range.
 */
fun SpannableStringBuilder.strikeThroughWithColor(@ColorInt color: Int, start: Int, end: Int): SpannableStringBuilder = apply {
    setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setForegroundColor(@ColorInt color: Int, start: Int, end: Int): SpannableStringBuilder = apply {
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setBoldSpan(start: Int, end: Int): SpannableStringBuilder = apply {
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setClickableSpan(start: Int,
    end: Int,
    @ColorInt linkColor: Int?,
    onClick: (() -> Unit)?): SpannableStringBuilder = apply {

    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base class applies the default link drawing first. A non-null linkColor then
            // overrides only the text color.
            super.updateDrawState(ds)

            linkColor?.let { color ->
                ds.color = color
            }
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
