/*
 * Smoothly scrolls a list with a LinearLayoutManager to a position after a fixed delay. When the
 * target lies far from the first visible item, it first jumps to within a few items of it without
 * animation, then animates the rest with a snapping scroller using the offset, so long animated
 * scrolls are avoided.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import kotlin.math.abs
import timber.log.Timber

data class SmoothScrollStrategy(
    private val position: Int,
    private val offset: Int = 0,
) : ScrollStrategy {

    override fun invoke(recyclerView: RecyclerView) {
        if (position < 0) {
            Timber.e("Failed to smooth scroll to position = $position")
            return
        }

        // The 500 ms delay runs before the context and layout manager are read, so the current
        // ones are used; if either is missing, the scroll is dropped.
        recyclerView.postDelayed({
            val context = recyclerView.context ?: return@postDelayed
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return@postDelayed

            recyclerView.stopScroll()
            shortSmoothScrollToPosition(layoutManager, context)
        }, 500L)
    }

    private fun shortSmoothScrollToPosition(layoutManager: LinearLayoutManager, context: Context) {
        val currentVisiblePosition = findCurrentVisiblePosition(layoutManager)

        if (currentVisiblePosition == position) return

        moveCloseToPositionWithoutAnimation(layoutManager, currentVisiblePosition)
        startSmoothScroll(layoutManager, context)
    }

    /**
     * Prefers the first fully visible item, falling back to the first partly visible one when none
     * is fully shown.
     */
    private fun findCurrentVisiblePosition(layoutManager: LinearLayoutManager) =
        layoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION }
            ?: layoutManager.findFirstVisibleItemPosition()

    private fun moveCloseToPositionWithoutAnimation(layoutManager: LinearLayoutManager, currentVisiblePosition: Int) {
        val distance = currentVisiblePosition - position
        // Example: current 10 and target 2 give distance 8, so it jumps to 6 and animates four
        // items; a distance of 3 skips the jump.
        if (abs(distance) < MAX_SMOOTH_SCROLL_DISTANCE) return
        layoutManager.scrollToPosition(position + if (distance < 0) -MAX_SMOOTH_SCROLL_DISTANCE else MAX_SMOOTH_SCROLL_DISTANCE)
    }

    private fun startSmoothScroll(layoutManager: LinearLayoutManager, context: Context) {
        // Posted for the next animation frame so the smooth scroll starts after the jump has been
        // applied.
        layoutManager.postOnAnimation {
            val smoothScroller = SnapItemLinearSmoothScroller(context, offset)
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    private companion object {
        const val MAX_SMOOTH_SCROLL_DISTANCE = 4
    }
}
