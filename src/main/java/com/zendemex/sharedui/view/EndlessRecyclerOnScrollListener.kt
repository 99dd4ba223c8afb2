package com.zendemex.sharedui.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Loading is triggered when the first visible item is within this many positions of the last
 * unseen item.
 */
private const val FALSE_COMPONENTS_OFFSET = 2
private const val INITIAL_PAGE = 1

@SuppressWarnings("MagicNumber")
abstract class EndlessRecyclerOnScrollListener(
    private val gridLayoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Item count at the last finished load. It is used to detect when a requested page has
     * arrived.
     */
    private var previousTotal = 0

    private var loading = true
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    private var currentPage = INITIAL_PAGE

    /**
     * Starts at -1 so the first drag does not count as a zero-movement event.
     */
    private var lastDx = -1
    private var lastDy = -1

    abstract fun onLoadMore(currentPage: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // A drag with zero deltas would otherwise skip the load check.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastDx == 0 && lastDy == 0) {
            // The user started dragging but the last scroll event carried no movement
            // We need to call onScrolled manually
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

        // The loading flag clears only after the item count grows. If a page adds no items,
        // loading stays true and no further page is requested.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // Example: with 20 items and 6 visible, loading starts when the first visible item is at
        // position 12 or later (20-6 <= 12+2).
        if (!loading &&
            (totalItemCount - visibleItemCount) <= (firstVisibleItem + FALSE_COMPONENTS_OFFSET)
        ) {
            currentPage++

            onLoadMore(currentPage)

            loading = true
        }
    }

    /**
     * The count and page number are reset. The loading flag keeps its value, so the next
     * load requests the page after the initial one.
     */
    fun reset() {
        previousTotal = 0
        currentPage = INITIAL_PAGE
    }

    companion object
}
