/*
 * Caps input length by replacing every existing input filter on the TextView with a single length
 * filter.
 */
package com.zendemex.design.extensions

import android.text.InputFilter
import android.widget.TextView

fun TextView.setMaxTextLength(length: Int) {
    this.filters = arrayOf(InputFilter.LengthFilter(length))
}
