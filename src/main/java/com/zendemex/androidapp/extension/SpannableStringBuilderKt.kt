/*
 * Chainable helpers that apply strikethrough, color or bold spans from start until end, each
 * returning the same builder.
 */
@file:JvmName("SpannableStringBuilderKt")

package com.zendemex.androidapp.extension

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

fun SpannableStringBuilder.strikeThroughWithColor(
    @ColorInt color: Int,
    start: Int,
    end: Int
) = apply {
    // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at start takes the style while text inserted at
    // end does not.
    setSpan(StrikethroughSpan(), start, end, SPAN_INCLUSIVE_EXCLUSIVE)
    // Colors the same range, so struck-through text also changes color.
    setSpan(ForegroundColorSpan(color), start, end, SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setForegroundColor(
    @ColorInt color: Int,
    start: Int,
    end: Int
) = apply {
    setSpan(ForegroundColorSpan(color), start, end, SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setBoldSpan(start: Int, end: Int) = apply {
    setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_INCLUSIVE_EXCLUSIVE)
}
