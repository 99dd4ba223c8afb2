/*
 * Reads and writes a TextView's text as a plain String.
 */
package com.zendemex.presentation.extensions

import android.widget.TextView

fun TextView.getTextString(): String = text.toString()

fun TextView.setTextString(value: String) {
    text = value
}
