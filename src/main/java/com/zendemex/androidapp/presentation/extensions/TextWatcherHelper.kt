/*
 * Passes TextWatcher callbacks to optional lambdas, and each callback does nothing while its
 * lambda is null. EditText.addTextWatcher creates this helper and runs its block on it before
 * attaching it. That block can set the on-change handler through onTextChanged(func).
 */
package com.zendemex.androidapp.presentation.extensions

import android.text.Editable
import android.text.TextWatcher

class TextWatcherHelper : TextWatcher {

    private var afterTextChanged: ((s: Editable) -> Unit)? = null
    private var onTextChanged: ((s: CharSequence, start: Int, before: Int, count: Int) -> Unit)? =
        null
    private var beforeTextChanged: ((s: CharSequence, start: Int, count: Int, after: Int) -> Unit)? =
        null

    override fun afterTextChanged(s: Editable) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    /**
     * Shares its name with the callback. A later call replaces the earlier handler.
     */
    fun onTextChanged(func: ((s: CharSequence, start: Int, before: Int, count: Int) -> Unit)) {
        onTextChanged = func
    }
}
