/*
 * Wraps a RecyclerView, inflated from a layout inside a FrameLayout, and adds an optional empty
 * view, swipe-to-refresh and an infinite-scroll callback. Construction reads the styleable
 * attributes, inflates the layout, inflates the empty view from a ViewStub when an `empty`
 * resource is given, applies the scrollbar setting and turns swipe refresh off. Assigning
 * enhancedAdapter registers an AdapterDataObserver whose every callback runs updateEmptyView. That
 * method clears isLoadingMore and isRefreshing and shows or hides the empty view and load-more
 * indicators according to the item count. setInfiniteScrollListener installs a scroll listener
 * that records the last visible position and, when scrolling stops after a downward move at the
 * end of the list, shows the progress bar and calls the listener once until the next data change.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zendemex.androidapp.R
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter
import com.zendemex.design.extensions.inflate

/**
 *  RecyclerView wrapper with advanced options
 *
 *  @property showLoadMoreItemNum minimum number of items to be loaded before showing the progress indicator at the end which
 *  will be used to call the onInfiniteScrollListener
 *
 */
class EnhancedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Threshold compared with adapterItemCount in updateEmptyView: with the default 3, a list of 3
     * or more items shows the load-more indicators, and a shorter list hides them.
     */
    private var showLoadMoreItemNum = 3

    /**
     * Called with (adapterItemCount, lastVisibleItemPosition) when the end of the list is reached;
     * for example, 20 items with the last visible at 19 gives (20, 19).
     */
    private var onInfiniteScrollListener: ((Int, Int) -> Unit)? = null

    /**
     * Non-null only when an empty layout resource was given and inflated in initView.
     */
    private var emptyView: View? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Kept together with observedAdapter so that a later adapter assignment unregisters the
     * observer from the adapter it was registered on, not from the new one.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    private var observedAdapter: BaseEnhancedRecyclerViewAdapter? = null
    /**
     * Detected on the first onScrolled and then cached; it is not reset when layoutManager is
     * reassigned.
     */
    private var layoutManagerType: LayoutManagerType? = null

    /**
     * Written by onScrolled and read by onScrollStateChanged; for a staggered grid it holds the
     * largest of the per-span positions.
     */
    private var lastVisibleItemPosition = 0
    /**
     * Keeps onInfiniteScrollListener from being called repeatedly; it is set in
     * onScrollStateChanged and cleared in updateEmptyView.
     */
    private var isLoadingMore = false
    /**
     * 0 means no empty layout was given, and every empty-view branch checks emptyId != 0.
     */
    private var emptyId = 0
    /**
     * Ordinal of SCROLLBARS read from the attributes, NONE by default.
     */
    private var scrollbarsStyle = 0

    val recyclerView: RecyclerView
        get() = findViewById<RecyclerView>(R.id.enhancedRecyclerView)

    /**
     * The setter pushes the value to the SwipeRefreshLayout if one is present; the backing field
     * only mirrors the last value written, not refreshes started by the user.
     */
    var isRefreshing: Boolean = false
        set(isRefreshing) {
            val swipeRefreshLayout: SwipeRefreshLayout? =
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            swipeRefreshLayout?.isRefreshing = isRefreshing
            field = isRefreshing
        }

    /**
     * Delegates to the inner RecyclerView; the getter returns the RecyclerView's manager, so the
     * backing field is never read.
     */
    var layoutManager: RecyclerView.LayoutManager? = null
        get() {
            val mRecyclerView: RecyclerView =
                findViewById<RecyclerView>(R.id.enhancedRecyclerView)
            return mRecyclerView.getLayoutManager()
        }
        set(layoutManager) {
            val mRecyclerView: RecyclerView =
                findViewById<RecyclerView>(R.id.enhancedRecyclerView)
            mRecyclerView.setLayoutManager(layoutManager)
            field = layoutManager
        }

    /**
     * The getter casts whatever adapter the inner RecyclerView holds and returns null when none is
     * set.
     */
    var enhancedAdapter: BaseEnhancedRecyclerViewAdapter? = null
        get() {
            val mRecyclerView: RecyclerView =
                findViewById<RecyclerView>(R.id.enhancedRecyclerView)
            return mRecyclerView.getAdapter() as BaseEnhancedRecyclerViewAdapter?
        }
        set(enhancedAdapter) {
            val mRecyclerView: RecyclerView =
                findViewById(R.id.enhancedRecyclerView)
            mRecyclerView.setAdapter(enhancedAdapter)
            field = enhancedAdapter
            // Each assignment removes the earlier observer and registers a new one on the given
            // adapter.
            adapterDataObserver?.let { observedAdapter?.unregisterAdapterDataObserver(it) }
            adapterDataObserver = null
            observedAdapter = null
            registerAdapterDataObserverAndUpdateEmptyView()
        }

    /**
     * Order matters: initAttributes must set emptyId and scrollbarsStyle before initView reads
     * them.
     */
    init {
        initAttributes(attrs)
        initView()
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // The TypedArray is recycled once both values are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.EnhancedRecyclerView)
        emptyId =
            array.getResourceId(R.styleable.EnhancedRecyclerView_empty, 0)
        scrollbarsStyle = array.getInt(
            R.styleable.EnhancedRecyclerView_scrollbars,
            SCROLLBARS.NONE.ordinal
        )

        array.recycle()
    }

    private fun initView() {
        // Attaches the layout to this FrameLayout; the child ids looked up elsewhere exist only
        // after this call.
        inflate(R.layout.view_recycler_view, true)

        if (emptyId != 0) {
            // layoutResource must be set before inflate(). The stub replaces itself with the
            // inflated view, which is why the result is kept in emptyView.
            findViewById<ViewStub>(R.id.emptyViewStub).layoutResource = emptyId
            emptyView = findViewById<ViewStub>(R.id.emptyViewStub).inflate()
        }

        setScrollbarStyle()

        // Swipe refresh starts disabled until setDefaultOnRefreshListener or
        // enableSwipeRefresh(true) enables it.
        enableSwipeRefresh(false)
    }

    private fun setScrollbarStyle() {
        // Any value other than the VERTICAL or HORIZONTAL ordinal falls through to the else
        // branch.
        if (scrollbarsStyle == SCROLLBARS.VERTICAL.ordinal || scrollbarsStyle == SCROLLBARS.HORIZONTAL.ordinal) {
            val recyclerView: RecyclerView =
                findViewById(R.id.enhancedRecyclerView)
            recyclerView.setScrollBarStyle(scrollBarStyle)
        } else {
            val recyclerView: RecyclerView =
                findViewById(R.id.enhancedRecyclerView)
            recyclerView.setScrollBarStyle(SCROLLBARS.NONE.ordinal)
        }
    }

    private fun setupInfiniteScrollListener() {
        // Removing the earlier listener first keeps a single infinite-scroll listener attached
        // when setInfiniteScrollListener is called more than once.
        onScrollListener?.let { findViewById<RecyclerView>(R.id.enhancedRecyclerView).removeOnScrollListener(it) }
        onScrollListener = object : RecyclerView.OnScrollListener() {
            // Last vertical delta seen in onScrolled. A positive value means the list moved toward
            // its end, and it is checked when scrolling settles.
            var dy = 0

            override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(v, dx, dy)

                val layoutManager = this@EnhancedRecyclerView.layoutManager

                // The type is decided once; any layout manager other than the three supported
                // kinds makes the first scroll throw.
                if (layoutManagerType == null) {
                    layoutManagerType = when (layoutManager) {
                        is LinearLayoutManager -> LayoutManagerType.LINEAR
                        is GridLayoutManager -> LayoutManagerType.GRID
                        is StaggeredGridLayoutManager -> LayoutManagerType.STAGGERED_GRID
                        else -> throw RuntimeException(getSupportedLayoutManagerErrorMessage())
                    }
                }

                when (layoutManagerType) {
                    LayoutManagerType.LINEAR -> {
                        lastVisibleItemPosition =
                            (layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
                        this.dy = dy
                    }
                    LayoutManagerType.GRID -> {
                        lastVisibleItemPosition =
                            (layoutManager as GridLayoutManager?)!!.findLastVisibleItemPosition()
                        this.dy = dy
                    }
                    LayoutManagerType.STAGGERED_GRID -> {
                        // One slot per span; findLastVisibleItemPositions fills each slot with
                        // that span's last visible position.
                        var lastVisibleItemPositions = IntArray((layoutManager as StaggeredGridLayoutManager).spanCount)

                        (layoutManager as StaggeredGridLayoutManager)
                            .findLastVisibleItemPositions(lastVisibleItemPositions)

                        // For example, spans reporting [17, 19] yield 19. A zero-length array
                        // gives Int.MIN_VALUE, which never passes the end-of-list test.
                        lastVisibleItemPosition = lastVisibleItemPositions.maxOrNull() ?: Int.MIN_VALUE
                        this.dy = dy
                    }
                    else -> throw RuntimeException(getSupportedLayoutManagerErrorMessage())
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = recyclerView.layoutManager

                // childCount is the number of attached child views, so 0 means nothing is laid out
                // and the end test is skipped.
                val visibleItemCount = layoutManager?.childCount ?: 0

                val totalItemCount = layoutManager?.itemCount ?: 0

                // The end check runs only once scrolling stops, and only after a downward (dy > 0)
                // move.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (dy > 0) {
                        // With 20 items, a last visible position of 19 passes (19 >= 20 - 1); 18
                        // does not.
                        if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 1) {
                            if (!isLoadingMore) {
                                isLoadingMore = true

                                findViewById<ProgressBar>(R.id.progressBarInfiniteScrollView).visibility =
                                    View.VISIBLE

                                // The flag stays true until updateEmptyView clears it on the
                                // next data change.
                                onInfiniteScrollListener?.let {
                                    it(adapterItemCount, lastVisibleItemPosition)
                                }
                            }
                        }
                    }
                }
            }
        }

        val mRecyclerView: RecyclerView =
            findViewById(R.id.enhancedRecyclerView)
        // Non-null here because it was just assigned above.
        mRecyclerView.addOnScrollListener(onScrollListener!!)

        // Resets isLoadingMore and the indicator visibility for the current adapter state.
        updateEmptyView()
    }

    /**
     * Adds a listener alongside the infinite-scroll listener rather than replacing it.
     */
    fun addOnScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        val mRecyclerView: RecyclerView =
            findViewById(R.id.enhancedRecyclerView)
        mRecyclerView.addOnScrollListener(onScrollListener)
    }

    fun addItemDividerDecoration(context: Context) {
        // Always a vertical divider, whatever the layout manager's orientation.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val mRecyclerView: RecyclerView =
            findViewById<RecyclerView>(R.id.enhancedRecyclerView)
        mRecyclerView.addItemDecoration(divider)
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        val mRecyclerView: RecyclerView =
            findViewById<RecyclerView>(R.id.enhancedRecyclerView)
        mRecyclerView.addItemDecoration(decor)
    }

    fun setInfiniteScrollListener(onInfiniteScrollListener: ((Int, Int) -> Unit)?) {
        this.onInfiniteScrollListener = onInfiniteScrollListener

        // Each call replaces the earlier scroll listener on the RecyclerView with a new one.
        setupInfiniteScrollListener()
    }

    /**
     * Enables swipe refresh, sets the indicator colours and attaches the listener; it does nothing
     * if no swipeRefreshLayout is found.
     */
    fun setDefaultOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        val swipeRefreshLayout: SwipeRefreshLayout? =
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.let {
            it.isEnabled = true
            it.setColorSchemeResources(
                R.color.red_primary,
                R.color.red_secondary,
                R.color.red_primary
            )
            it.setOnRefreshListener(listener)
        }
    }

    fun enableSwipeRefresh(enable: Boolean) {
        val swipeRefreshLayout: SwipeRefreshLayout? =
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.let {
            it.isEnabled = enable
        }
    }

    /**
     * The ordinals are compared with the integer read from the scrollbars attribute, so the order
     * of the constants matters.
     */
    private enum class SCROLLBARS {
        NONE,
        VERTICAL, HORIZONTAL
    }

    enum class LayoutManagerType {
        LINEAR, GRID, STAGGERED_GRID
    }

    private fun registerAdapterDataObserverAndUpdateEmptyView() {
        // Reads through the getter, that is, the adapter the RecyclerView now holds; when it is
        // null, nothing is registered.
        val adapter = enhancedAdapter ?: return

        // Every kind of change notification goes to updateEmptyView, so each data change also
        // clears isLoadingMore and isRefreshing.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                updateEmptyView()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                updateEmptyView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                updateEmptyView()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                updateEmptyView()
            }

            override fun onChanged() {
                super.onChanged()
                updateEmptyView()
            }
        }
        adapter.registerAdapterDataObserver(observer)
        adapterDataObserver = observer
        observedAdapter = adapter

        // Sets the starting state for an adapter that is empty when assigned, since no change
        // callback has fired yet; a non-empty adapter keeps the current visibility until its first
        // notification.
        if (adapter.itemCount == 0 && emptyId != 0) {

            adapter.getInfiniteScrollView()?.isVisible = false

            emptyView?.isVisible = true
        }
    }

    private fun updateEmptyView() {
        // This reset lets onScrollStateChanged request more items at the next stop at the end of
        // the list.
        isLoadingMore = false

        isRefreshing = false

        var adapter = enhancedAdapter

        var loadingProgress: View? = adapter?.getInfiniteScrollView()

        // Both branches hide the adapter's infinite-scroll view; with emptyId 0, neither branch
        // runs.
        if (adapterItemCount == 0 && emptyId != 0) {
            loadingProgress?.isVisible = false

            emptyView?.isVisible = true
        } else if (emptyId != 0) {
            loadingProgress?.isVisible = false

            emptyView?.isVisible = false
        }

        // When emptyId is set, the block above has just hidden loadingProgress, so with 3 or more
        // items (default threshold) this branch shows the indicators again.
        if (adapterItemCount >= showLoadMoreItemNum && enhancedAdapter?.getInfiniteScrollView() != null && loadingProgress!!.visibility != View.VISIBLE) {

            findViewById<ProgressBar>(R.id.progressBarInfiniteScrollView).visibility = View.VISIBLE

            enhancedAdapter
                ?.getInfiniteScrollView()?.isVisible = true
        }

        // Below the threshold, for example 2 items with the default 3, both the layout's progress
        // bar and the adapter's view are hidden.
        if (adapterItemCount < showLoadMoreItemNum && enhancedAdapter?.getInfiniteScrollView() != null) {

            findViewById<ProgressBar>(R.id.progressBarInfiniteScrollView).visibility = View.GONE

            enhancedAdapter
                ?.getInfiniteScrollView()?.isVisible = false
        }
    }

    /**
     * 0 when no adapter is set, which the checks above treat as an empty list.
     */
    private val adapterItemCount: Int
        get() = enhancedAdapter?.getItemCount() ?: 0

    /**
     * Message for the RuntimeException thrown when onScrolled meets an unsupported layout manager.
     */
    private fun getSupportedLayoutManagerErrorMessage(): String {
        return "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager"
    }
}
