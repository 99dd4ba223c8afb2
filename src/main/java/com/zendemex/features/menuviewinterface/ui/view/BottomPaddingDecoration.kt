/*
 * RecyclerView decoration that adds a bottom inset, in the pixels passed in, to the final adapter
 * item only.
 */
package com.zendemex.features.menuviewinterface.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [bottomPadding] below the last element of the list.
 */
class BottomPaddingDecoration(private val bottomPadding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition can return NO_POSITION, so that case is skipped. itemCount comes
        // from state, so with 5 items only position 4 gets the padding and every other item keeps
        // outRect as given.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = bottomPadding
        }
    }
}
