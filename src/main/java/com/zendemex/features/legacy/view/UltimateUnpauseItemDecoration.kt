/*
 * Spaces RecyclerView items through the parent decoration, except that the item at position 0 gets
 * no offsets while useSystemOffset is false.
 */
package com.zendemex.features.legacy.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.sharedui.view.SpaceItemDecoration

class UltimateUnpauseItemDecoration(space: Int, var useSystemOffset: Boolean) : SpaceItemDecoration(space) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        // Skipping super leaves outRect as passed, so the first item gets no spacing from this
        // decoration.
        if (useSystemOffset || BANNER_POSITION != position) {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    companion object {
        private const val BANNER_POSITION = 0
    }
}
