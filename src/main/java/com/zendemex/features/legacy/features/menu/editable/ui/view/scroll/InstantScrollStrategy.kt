/*
 * Jumps a list with a LinearLayoutManager straight to a position plus a pixel offset; negative
 * positions are logged and ignored, and other layout managers are skipped.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

data class InstantScrollStrategy(
    private val position: Int,
    private val offset: Int = 0,
) : ScrollStrategy {

    override fun invoke(recyclerView: RecyclerView) {
        if (position < 0) {
            Timber.e("Failed to instant scroll to position = $position")
            return
        }

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // Posting defers the jump until queued view work has run; stopScroll first cancels any
        // fling that would carry the list away again.
        recyclerView.post {
            recyclerView.stopScroll()
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }

    companion object {

        fun toTop(): InstantScrollStrategy {
            return InstantScrollStrategy(position = 0)
        }
    }
}
