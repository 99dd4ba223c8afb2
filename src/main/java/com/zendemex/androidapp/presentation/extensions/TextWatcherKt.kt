/*
 * Creates a TextWatcherHelper, runs the setup block on it, and only then attaches it to the
 * EditText.
 */
package com.zendemex.androidapp.presentation.extensions

import android.widget.EditText

fun EditText.addTextWatcher(func: TextWatcherHelper.() -> Unit) {
    val textWatcherHelper = TextWatcherHelper()
    textWatcherHelper.func()
    addTextChangedListener(textWatcherHelper)
}
