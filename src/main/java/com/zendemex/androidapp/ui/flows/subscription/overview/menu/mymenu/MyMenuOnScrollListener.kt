/*
 * Turns RecyclerView scroll callbacks into MenuScrollState events passed to onScroll. Scrolling is
 * sent on every scroll movement, Settling when motion continues after touch, and Stopped with the
 * last visible position when idle. A drag start sends nothing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuScrollState

class MyMenuOnScrollListener(private val onScroll: (MenuScrollState) -> Unit) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Lazy, so the offset is measured only in the branches that report it and the dragging
        // branch skips that work.
        val scrollOffset by lazy {
            recyclerView.computeVerticalScrollOffset()
        }

        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // RecyclerView is drag scrolling
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // RecyclerView is settling
                onScroll(MenuScrollState.Settling(scrollOffset))
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                // View has stopped moving, will notify of last visible item position
                val lastVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findLastVisibleItemPosition()
                onScroll(MenuScrollState.Stopped(scrollOffset, lastVisibleItem))
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Sends the absolute vertical offset, not dy, so horizontal-only moves still send an event
        // with an unchanged offset.
        val scrollOffset = recyclerView.computeVerticalScrollOffset()
        onScroll(MenuScrollState.Scrolling(scrollOffset))
    }
}
