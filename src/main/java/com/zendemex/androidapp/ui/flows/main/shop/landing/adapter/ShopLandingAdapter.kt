/*
 * Shows UiModel items in a RecyclerView. View type lookup, holder creation and binding all go to a
 * delegates manager that holds only ShopLandingDelegate, and render swaps in a new list.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class ShopLandingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until render is first called.
     */
    private var items: List<UiModel> = mutableListOf()

    private val adapterDelegatesManager: AdapterDelegatesManager = AdapterDelegatesManager().apply {
        addDelegate(ShopLandingDelegate())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(items[position], holder)

    override fun getItemViewType(position: Int) =
        adapterDelegatesManager.getItemViewType(items[position])

    fun render(newItems: List<UiModel>) {
        items = newItems
        // The list is replaced with no diffing, so every row is marked stale; without this call
        // the RecyclerView keeps the old rows.
        notifyDataSetChanged()
    }
}
