package com.zendemex.sharedui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [space] pixels to the left, right and bottom of every item, and above the item at
 * [firstIndexWithTopOffset] only, so the gaps between items are not doubled.
 */
open class SpaceItemDecoration(private val space: Int) : AddonCarouselBottomPaddingDecoration() {

    open fun firstIndexWithTopOffset(): Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        outRect.top = if (parent.getChildLayoutPosition(view) == firstIndexWithTopOffset()) space else 0
    }
}
