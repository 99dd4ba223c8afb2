/*
 * Backs the add-ons RecyclerView with a flat item list. It forwards view-type lookup, holder
 * creation and binding to an AdapterDelegatesManager. That manager is filled with the
 * constructor's delegates in the order they were passed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.ListItemUiModel

class AddonsAdapter(
    vararg delegates: AdapterDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ListItemUiModel>()
    private val adapterDelegatesManager = AdapterDelegatesManager()

    init {
        for (delegate in delegates) adapterDelegatesManager.addDelegate(delegate)
    }

    /**
     * Returns the index of the first item matching find, or null when none matches. The found item
     * is located again with indexOf, which compares by equality. For example, items [A, B, C] with
     * find matching B gives 1.
     */
    fun positionOf(
        find: (ListItemUiModel) -> Boolean
    ): Int? = items.firstOrNull(find)?.let(items::indexOf)

    fun setModels(items: List<ListItemUiModel>) {
        // Equal lists (same size and element-wise equals) skip the update entirely. Otherwise the
        // contents are replaced and every row is redrawn, with no per-item change animation.
        if (items != this.items) {
            this.items.clear()
            this.items.addAll(items)

            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int =
        adapterDelegatesManager.getItemViewType(items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }
}
