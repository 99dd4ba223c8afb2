/*
 * Turns RecyclerView scroll callbacks into MenuScrollState values and hands each one to the single
 * onScroll callback. Every onScrolled call emits Scrolling with the vertical offset and first
 * visible position. A change to settling emits Settling, and a change to idle emits Stopped with
 * the top of each visible item. Other state changes, such as dragging, emit nothing.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.MenuScrollState

@Suppress("MagicNumber")
class MyMenuOnScrollListener(
    private val onScroll: (MenuScrollState) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Lazy, so the offset is computed only when the state is idle or settling and not when the
        // method returns early.
        val verticalScrollOffset = lazy { recyclerView.computeVerticalScrollOffset() }
        val scrollState = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> MenuScrollState.Stopped(
                offset = verticalScrollOffset.value,
                visibleRange = getVisibleItems(recyclerView)
            )

            RecyclerView.SCROLL_STATE_SETTLING -> MenuScrollState.Settling(
                offset = verticalScrollOffset.value
            )

            else -> return
        }
        onScroll.invoke(scrollState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val verticalOffset = recyclerView.computeVerticalScrollOffset()
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // Int.MIN_VALUE marks that no position was read because the layout manager is not a
        // LinearLayoutManager.
        val firstPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: Int.MIN_VALUE
        onScroll.invoke(
            MenuScrollState.Scrolling(
                offset = verticalOffset,
                firstVisibleItemPosition = firstPosition
            )
        )
    }

    private fun getVisibleItems(view: RecyclerView): List<MenuScrollState.Stopped.VisibleItem> {
        val linearLayoutManager = view.layoutManager as? LinearLayoutManager ?: return emptyList()
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // Visible positions map to child indexes relative to the first one. For example, with
        // positions 3 to 5, items 3, 4 and 5 take the tops of children 0, 1 and 2, and a missing
        // child gives 0.
        return (firstVisibleItemPosition..lastVisibleItemPosition).associateWith { index ->
            view.layoutManager?.getChildAt(index - firstVisibleItemPosition)?.top ?: 0
        }.map {
            MenuScrollState.Stopped.VisibleItem(
                itemIndex = it.key,
                topOffset = it.value
            )
        }
    }
}
