/*
 * Drives paged loading for a grid-backed RecyclerView. On each scroll it reads the visible, total
 * and first-visible counts, and when the view nears the end it asks the subclass for the next
 * page. The loading flag blocks further requests until the item count grows past the recorded
 * total. Call reset after clearing the adapter to restart this bookkeeping.
 */
package com.zendemex.features.legacy.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(private val gridLayoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {

    private var firstVisibleItem: Int = 0
    private var previousTotal: Int = 0
    private var totalItemCount: Int = 0
    private var visibleItemCount: Int = 0
    private var loading = true

    private var currentPage = 1

    private var lastDx = -1
    private var lastDy = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // A drag that follows a zero-offset onScrolled call replays it, so the end check runs
        // again even when the list cannot move.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastDx == 0 && lastDy == 0) {
            onScrolled(recyclerView, lastDx, lastDy)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        lastDx = dx
        lastDy = dy

        visibleItemCount = recyclerView.childCount
        totalItemCount = gridLayoutManager.itemCount
        firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition()

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Example: 20 items, 6 visible and first visible 12 gives 14 <= 14, so the next page is
        // requested.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + 2) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    /**
     * Call after clearing the adapter so a smaller item count is seen as new data; the page
     * counter starts again from the first page.
     */
    fun reset() {
        previousTotal = 0
        currentPage = 1
    }

    abstract fun onLoadMore(page: Int)
}
