/*
 * Builds state selectors through a small DSL. The lambda fills a fresh selector with state
 * entries, then the default entry is appended after them. For colors, this means the default only
 * matches when no earlier entry does.
 */
package com.zendemex.design.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

fun createColorSelector(@ColorInt defaultState: Int, selectorAttributes: ColorSelector.() -> Unit): ColorStateList {
    val selector = ColorSelector()
    selectorAttributes(selector)
    selector.defaultState(defaultState)
    return selector.build()
}

/**
 * Lets callers write entries such as PRESSED setTo true.
 */
infix fun Attribute.setTo(state: Boolean): State = State(this, state)

fun createDrawableSelector(defaultState: () -> Drawable, selectorAttributes: DrawableSelector.() -> Unit): Drawable {
    val selector = DrawableSelector()
    selectorAttributes(selector)
    selector.defaultState(defaultState)
    return selector.res
}
