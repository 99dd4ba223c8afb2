/*
 * Turns RecyclerView scroll callbacks into MenuScrollState values for the onScroll callback. Each
 * scroll step reports the vertical offset and the first visible position. A settling fling reports
 * only the offset, and coming to rest reports the offset plus the top pixel of each visible row.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import com.zendemex.features.legacy.features.menu.editable.ui.model.MenuScrollState

class MyMenuOnScrollListener(private val onScroll: (MenuScrollState) -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Lazy so the offset is only computed for the idle and settling branches, not when
        // dragging returns early.
        val verticalOffset by lazy { recyclerView.computeVerticalScrollOffset() }

        val state = when (newState) {
            SCROLL_STATE_IDLE -> MenuScrollState.Stopped(verticalOffset, recyclerView.getVisibleItems())
            SCROLL_STATE_SETTLING -> MenuScrollState.Settling(verticalOffset)

            // Dragging is not reported
            else -> return
        }
        onScroll.invoke(state)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val verticalOffset: Int = recyclerView.computeVerticalScrollOffset()
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
        // Int.MIN_VALUE marks a layout manager that is not a LinearLayoutManager, which is
        // distinct from NO_POSITION (-1) for an empty list.
        val topChildPosition: Int = layoutManager?.findFirstVisibleItemPosition() ?: Int.MIN_VALUE

        onScroll.invoke(MenuScrollState.Scrolling(verticalOffset, topChildPosition))
    }

    private fun RecyclerView.getVisibleItems(): List<MenuScrollState.Stopped.VisibleItem> {
        val layoutManager = this.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val firstVisibleChildIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleChildIndex = layoutManager.findLastVisibleItemPosition()
            val range = IntRange(firstVisibleChildIndex, lastVisibleChildIndex)

            // Adapter positions are mapped to child indices by subtracting the first visible
            // position, e.g. positions 5..8 read children 0..3. A missing child's top falls back
            // to 0.
            return range
                .associateWith { recyclerViewChildIndex ->
                    val listIndex = recyclerViewChildIndex - firstVisibleChildIndex
                    this.layoutManager?.getChildAt(listIndex)?.top ?: 0
                }
                .map { MenuScrollState.Stopped.VisibleItem(it.key, it.value) }
        } else {
            // Non-linear layout managers report no visible items when scrolling stops.
            return listOf()
        }
    }
}
