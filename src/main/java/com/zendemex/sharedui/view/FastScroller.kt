/*
 * Builds a fast-scroll control in code: a horizontal row holding a section bubble and a scrollbar
 * column, where a stretched track sits under a handle. Two paths move the handle. List scrolls
 * reach scrollListener, which turns the scroll offset into a 0..1 proportion. Touch drags reach
 * onTouchEvent, which turns the finger's y into a proportion and also scrolls the list. Both paths
 * end in setViewPositions, and handle.isSelected is the shared drag flag between them.
 * attachRecyclerView should run before setLayoutParams, which reads the list's id.
 */
package com.zendemex.sharedui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.sharedui.R

/**
 * Fast-scroll bar beside a [RecyclerView]: a track with a handle the user drags to jump through
 * the list, and a bubble showing the section of the item at the handle when the adapter is a
 * [SectionIndexer]. [FastScrollRecyclerView] adds it next to itself in its parent.
 */
class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Gives the bubble text of the item at [position].
     */
    interface SectionIndexer {
        fun getSectionText(position: Int): CharSequence
    }

    private val bubble = TextView(context).apply {
        id = R.id.fastscroll_bubble
        setBackgroundResource(R.drawable.fastscroll_bubble)
        gravity = Gravity.CENTER
        visibility = INVISIBLE
    }
    private val handle = ImageView(context).apply {
        id = R.id.fastscroll_handle
        setImageResource(R.drawable.fastscroll_handle)
    }
    private val track = ImageView(context).apply {
        id = R.id.fastscroll_track
        setImageResource(R.drawable.fastscroll_track)
        scaleType = ImageView.ScaleType.FIT_XY
    }
    private val scrollbar = FrameLayout(context).apply {
        id = R.id.fastscroll_scrollbar
        // The track fills the column's height, while the wrap-sized handle is moved by setting its
        // y in setViewPositions rather than by gravity.
        addView(track, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL))
        addView(handle, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    private var recyclerView: RecyclerView? = null
    private var sectionIndexer: SectionIndexer? = null

    // While the handle is dragged the list follows the handle, not the other way round.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!handle.isSelected) setViewPositions(scrollProportion(recyclerView))
        }
    }

    init {
        orientation = HORIZONTAL
        clipChildren = false
        // The bubble is added before the scrollbar, so it sits at the start of the row. Because of
        // this, onTouchEvent can refuse touches whose x is left of scrollbar.left.
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(scrollbar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setSectionIndexer(sectionIndexer: SectionIndexer?) {
        this.sectionIndexer = sectionIndexer
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun detachRecyclerView() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }

    /**
     * Places the scroller at the end of the list, over the list's height, in the list's [parent].
     */
    fun setLayoutParams(parent: ViewGroup) {
        // With no list attached, NO_ID leaves the constraints and rules pointing at no view.
        val listId = recyclerView?.id ?: NO_ID
        layoutParams = when (parent) {
            is ConstraintLayout -> ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0).apply {
                topToTop = listId
                bottomToBottom = listId
                endToEnd = listId
            }
            is CoordinatorLayout -> CoordinatorLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                anchorId = listId
                anchorGravity = Gravity.END
            }
            is FrameLayout -> FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END)
            is RelativeLayout -> RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0).apply {
                addRule(RelativeLayout.ALIGN_TOP, listId)
                addRule(RelativeLayout.ALIGN_BOTTOM, listId)
                addRule(RelativeLayout.ALIGN_END, listId)
            }
            else -> ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the scrollbar column starts a drag.
                if (event.x < scrollbar.left) return false
                // Selecting the handle marks a drag in progress, which ACTION_MOVE and
                // scrollListener both check.
                handle.isSelected = true
                // The bubble appears only when an indexer can supply its text.
                bubble.visibility = if (sectionIndexer != null) VISIBLE else INVISIBLE
                scrollTo(event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!handle.isSelected) return false
                scrollTo(event.y)
                return true
            }
            // UP and CANCEL end any drag and consume the event even if no drag had started.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handle.isSelected = false
                bubble.visibility = INVISIBLE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun scrollTo(y: Float) {
        // Example: y = 150 in a 600 px view gives 0.25. Touches above or below the view clamp to 0
        // or 1.
        val proportion = (y / height).coerceIn(0f, 1f)
        setViewPositions(proportion)
        // The handle has already moved, so with no list or an empty adapter only the list scroll
        // is skipped.
        val list = recyclerView ?: return
        val itemCount = list.adapter?.itemCount ?: 0
        if (itemCount == 0) return
        // Example: 0.25 with 101 items gives index 25, and a proportion of 1 reaches the last
        // index, 100.
        val position = (proportion * (itemCount - 1)).toInt()
        (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: list.scrollToPosition(position)
        sectionIndexer?.let { bubble.text = it.getSectionText(position) }
    }

    private fun setViewPositions(proportion: Float) {
        // The handle's top runs from 0 to height minus handle height. For example, a 600 px view
        // with a 60 px handle at 0.5 gives 270.
        val handleY = ((height - handle.height) * proportion).coerceAtLeast(0f)
        handle.y = handleY
        // The bubble's bottom lines up with the handle's middle, and the bubble is kept from going
        // above the top.
        bubble.y = (handleY + handle.height / 2f - bubble.height).coerceAtLeast(0f)
    }

    private fun scrollProportion(recyclerView: RecyclerView): Float {
        // The scrollable distance is total content minus the visible part. For example, range
        // 2000, extent 500 and offset 750 give 0.5, and a list that fits gives 0.
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        return if (range <= 0) 0f else recyclerView.computeVerticalScrollOffset().toFloat() / range
    }
}
