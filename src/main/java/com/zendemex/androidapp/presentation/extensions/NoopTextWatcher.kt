/*
 * Gives TextWatcher empty before-change and on-change callbacks, so an implementer only has to
 * write afterTextChanged.
 */
package com.zendemex.androidapp.presentation.extensions

import android.text.TextWatcher

interface NoopTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        /* noop */
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        /* noop */
    }
}
