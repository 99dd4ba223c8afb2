package com.zendemex.androidapp.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(
    private val gridLayoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Loading starts true so the first growth in item count is taken as the initial page arriving,
     * not as a need to load.
     */
    private var previousTotal = 0 // The total number of items in the dataSet after the last load
    private var loading =
        true // True if we are still waiting for the last set of data to load.
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0
    private var currentPage = 1

    private var lastDx = -1
    private var lastDy = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // A zero-delta scroll callback can happen when the list fits without moving, so the check
        // is repeated once the user starts dragging.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && this.lastDx == 0 && this.lastDy == 0) {
            // Re-run the load check when a drag starts after a scroll that did not move
            onScrolled(recyclerView, this.lastDx, this.lastDy)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        this.lastDx = dx
        this.lastDy = dy
        visibleItemCount = recyclerView.childCount
        totalItemCount = gridLayoutManager.itemCount
        firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition()

        if (loading) {
            // A load counts as finished only when the item count grows past the last recorded
            // total; an empty page keeps loading true and stops further requests.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount

            }
        }
        // Loads the next page when at most two items remain below the visible window, e.g. 20
        // items, 6 visible, first visible 12: 14 <= 14 triggers.
        if (!loading && totalItemCount - visibleItemCount
            <= firstVisibleItem + VISIBLE_THRESHOLD
        ) {
            currentPage++

            onLoadMore(currentPage)

            loading = true
        }
    }

    /**
     * The stored total and page counter are cleared; the loading flag keeps its value.
     */
    fun reset() {
        previousTotal = 0
        currentPage = 1
    }

    abstract fun onLoadMore(page: Int)

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }

}
