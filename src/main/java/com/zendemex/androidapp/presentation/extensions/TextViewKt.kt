/*
 * Reads and writes a TextView's text as a plain String, so any spans are dropped when it is read.
 */
package com.zendemex.androidapp.presentation.extensions

import android.widget.TextView

var TextView.textString: String
    get() = text.toString()
    set(value) {
        text = value
    }
