/*
 * Reports where a horizontal RecyclerView comes to rest, as a whole-number percentage of its
 * scrollable distance. It pushes the value to an Rx emitter each time scrolling returns to idle
 * after an earlier state change.
 */
package com.zendemex.features.legacy.features.home.ui.view

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber
import kotlin.math.roundToInt

internal class SnapFinishedListener(
    private val emitter: ObservableEmitter<Int>
) : RecyclerView.OnScrollListener() {
    /**
     * -1 means no state has been seen yet, so an idle callback arriving first only records the
     * state.
     */
    private var previousState = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (previousState != -1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val recyclerviewRange = recyclerView.computeHorizontalScrollRange()
            val recyclerviewOffset = recyclerView.computeHorizontalScrollOffset()
            val recyclerviewExtent = recyclerView.computeHorizontalScrollExtent()
            // Offset divided by the scrollable distance. With range 2000, extent 1000 and offset
            // 500 the result is 50. When range equals extent and offset is 0, the division is 0/0,
            // which gives NaN.
            val percentage = (100.0f * recyclerviewOffset) / (recyclerviewRange - recyclerviewExtent)

            if (percentage.isNaN()) {
                // roundToInt() throws on NaN, so log the scroll values and skip emitting.
                Timber.e(
                    "Percentage is NaN, " +
                        "Range: $recyclerviewRange " +
                        "Offset: $recyclerviewOffset " +
                        "Extent: $recyclerviewExtent " +
                        "Percentage: $percentage"
                )
                return
            }

            emitter.onNext(percentage.roundToInt())
        }

        previousState = newState
    }
}
