package com.zendemex.androidapp.ui.flows.home.adapter

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber
import kotlin.math.roundToInt

/*
 * Emits the horizontal scroll position, as a rounded percentage, each time a scroll
 * settles into the idle state after a previously observed state change.
 */
class SnapFinishedListener(private val emitter: ObservableEmitter<Int>) : RecyclerView.OnScrollListener() {

    /**
     * Stays -1 until the first state change, so an idle event before any scroll emits nothing.
     */
    private var previousState = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Called both at the beginning and when idle
        if (previousState != -1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val range = recyclerView.computeHorizontalScrollRange()
            val offset = recyclerView.computeHorizontalScrollOffset()
            val extent = recyclerView.computeHorizontalScrollExtent()

            // Offset over scrollable distance; for range 2000, extent 1000, offset 500 this gives
            // 50.
            val percentage = 100f * offset / (range - extent)
            // 0 / 0 when the content does not scroll
            if (percentage.isNaN()) {
                // Logged rather than emitted, so subscribers never get NaN turned into an integer.
                Timber.e("Percentage is NaN, Range: $range Offset: $offset Extent: $extent Percentage: $percentage")
                return
            }
            emitter.onNext(percentage.roundToInt())
        }
        // Updated even when nothing is emitted, so every later idle state can report.
        previousState = newState
    }
}
