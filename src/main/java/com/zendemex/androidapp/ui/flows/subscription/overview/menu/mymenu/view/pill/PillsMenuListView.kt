/*
 * A horizontal RecyclerView for pill items that sets up its own layout manager and spacing when it
 * is built, and exposes the items held by its PillsMenuAdapter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.view.pill

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.sharedui.view.SpaceItemDecoration

class PillsMenuListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The adapter set on this list through setAdapter, so reading items before one is set throws.
     */
    private val pillsMenuAdapter: PillsMenuAdapter
        get() = adapter as PillsMenuAdapter

    init {
        // The list is horizontal and not reversed, so callers need not set a layout manager.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // The pill_dimen_10 resource is passed to SpaceItemDecoration in whole pixels.
        addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.pill_dimen_10)))
    }

    /**
     * Reads through pillsMenuAdapter, so it needs a PillsMenuAdapter to be set first.
     */
    val items: List<Any>
        get() = pillsMenuAdapter.items
}
