/*
 * Calls its callback exactly once, on the first scroll event with vertical movement;
 * horizontal-only events and zero-delta events, such as those reported after layout, are ignored.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewFirstScrollListener(
    private val onFirstScroll: () -> Unit
) : RecyclerView.OnScrollListener() {
    private var firstScroll: Boolean = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (firstScroll && dy != 0) {
            firstScroll = false
            onFirstScroll()
        }
    }
}
