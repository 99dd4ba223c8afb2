/*
 * Shows a fixed list of order summary rows in a RecyclerView by forwarding view creation, binding
 * and view type lookup to an AdapterDelegatesManager. The item list and image loader are given at
 * construction and the list is never changed here, so new data needs a new adapter; an empty list
 * gives zero rows.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

internal class OrderSummaryAdapter(
    items: List<UiModel>,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<UiModel> = items
    /**
     * Registers one delegate for each row kind (title, recipe and cutoff hint); only the recipe
     * delegate needs the image loader.
     */
    private val adapterDelegatesManager: AdapterDelegatesManager =
        AdapterDelegatesManager().apply {
            addDelegate(OrderSummaryTitleAdapterDelegate())
            addDelegate(OrderSummaryRecipeAdapterDelegate(imageLoader))
            addDelegate(OrderSummaryCutoffAdapterDelegate())
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(items[position], holder)

    override fun getItemViewType(position: Int): Int =
        adapterDelegatesManager.getItemViewType(items[position])

    override fun getItemCount(): Int = items.size
}
