/*
 * Spaces add-on rows apart through RecyclerView's item insets.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves bottomOffset pixels below every add-on row.
 */
class AddonsItemDecoration(private val bottomOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is set; the other sides stay as passed in, and the last row gets the gap
        // too.
        outRect.bottom = bottomOffset
    }
}
