package com.zendemex.presentation.extensions

class Debounce(
    private val debounceTime: Long,
    private val timeProvider: () -> Long
) {
    private var lastClickTime: Long = 0

    operator fun invoke(callback: () -> Unit) {
        val time: Long = timeProvider()

        // To make sure there aren't multiple clicks on the same view
        if (time - lastClickTime < debounceTime) {
            return
        }
        callback.invoke()
        // Only accepted calls reset the window, so dropped taps never extend it.
        lastClickTime = time
    }
}
