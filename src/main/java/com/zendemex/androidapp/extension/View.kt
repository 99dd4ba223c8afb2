/*
 * Gives a view the theme's selectable item background and makes it clickable and focusable, so it
 * shows standard touch feedback.
 */
package com.zendemex.androidapp.extension

import android.util.TypedValue
import android.view.View

fun View.makeClickable() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
    isClickable = true
    isFocusable = true
}
