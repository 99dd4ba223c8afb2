package com.zendemex.presentation.extensions

import android.os.SystemClock
import android.view.View

private const val DEFAULT_CLICK_DEBOUNCE_MILLIS = 500L

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() = visible()

/**
 * Shows the view when [isVisible] is true, hides it (gone) otherwise.
 */
fun View.isVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Sets a click listener that drops clicks arriving within [debounceTime] of the last accepted one.
 */
fun View.setOnClickListenerWithDebounce(debounceTime: Long = DEFAULT_CLICK_DEBOUNCE_MILLIS, onClick: (View) -> Unit) {
    val debounce = Debounce(debounceTime) { SystemClock.elapsedRealtime() }
    setOnClickListener { view -> debounce { onClick(view) } }
}
