/*
 * Shows a fixed list of order summary UI models in a RecyclerView by passing every adapter
 * callback to a delegates manager. The manager is filled at construction with three delegates, one
 * each for title, recipe and cutoff hint items, and the recipe delegate gets this adapter's image
 * loader. RecyclerView first asks getItemViewType for a position, then passes that type to
 * onCreateViewHolder and the item to onBindViewHolder, all routed through the same manager.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.ImageLoader
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.util.AdapterDelegatesManager

class OrderSummaryAdapter(
    private val items: List<UiModel>,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterDelegatesManager: AdapterDelegatesManager = AdapterDelegatesManager().apply {
        addDelegate(OrderSummaryTitleAdapterDelegate())
        addDelegate(OrderSummaryRecipeAdapterDelegate(imageLoader))
        addDelegate(OrderSummaryCutoffAdapterDelegate())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    override fun getItemCount(): Int {
        return items.count()
    }
}
