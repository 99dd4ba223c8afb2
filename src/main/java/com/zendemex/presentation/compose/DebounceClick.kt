package com.zendemex.presentation.compose

import android.os.SystemClock
import com.zendemex.presentation.extensions.Debounce

private const val DEFAULT_DEBOUNCE_TIME_MILLIS = 500L

/**
 * Runs a click action unless another one ran less than the debounce time before.
 */
class DebounceClick(private val debounce: Debounce) {

    operator fun invoke(action: () -> Unit) = debounce(action)

    companion object
}

operator fun DebounceClick.Companion.get(timeInMillis: Long = DEFAULT_DEBOUNCE_TIME_MILLIS): DebounceClick =
    DebounceClick(Debounce(timeInMillis) { SystemClock.elapsedRealtime() })
