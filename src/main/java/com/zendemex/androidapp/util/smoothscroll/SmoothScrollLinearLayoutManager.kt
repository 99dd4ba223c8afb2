/*
 * A LinearLayoutManager whose smooth scrolls run through SnapItemLinearSmoothScroller, with a
 * variant that snaps the target item to the start edge and shifts it by a pixel offset; after each
 * layout pass it calls the held LayoutCompleteListener, if there is one.
 */
package com.zendemex.androidapp.util.smoothscroll

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLinearLayoutManager(
    private val context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var callback: LayoutCompleteListener? = null

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = SnapItemLinearSmoothScroller(context).apply {
            targetPosition = position
        }
        startSmoothScroll(smoothScroller)
    }

    fun smoothScrollToPositionWithOffset(position: Int, offset: Int) {
        val smoothScroller = object : SnapItemLinearSmoothScroller(context) {
            // Always snaps to start, then shifts by the given offset
            override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int =
                super.calculateDyToMakeVisible(view, -1) + offset
        }.apply {
            targetPosition = position
        }
        startSmoothScroll(smoothScroller)
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        // Super runs first so the listener sees a finished layout.
        super.onLayoutCompleted(state)
        callback?.onLayoutLoaded()
    }

    interface LayoutCompleteListener {
        fun onLayoutLoaded()
    }
}
