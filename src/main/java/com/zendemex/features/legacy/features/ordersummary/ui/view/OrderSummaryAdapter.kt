/*
 * Backs a RecyclerView with a fixed list of UiModels. View type lookup, holder creation and
 * binding are all routed through one delegate manager, which holds the title, recipe and cutoff
 * delegates.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

/**
 * Describes an adapter that manages a collection of [UiModel]s. Delegates responsibilities to an [AdapterDelegatesManager].
 *
 */
internal class OrderSummaryAdapter(
    private val items: List<UiModel>,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterDelegatesManager = AdapterDelegatesManager()

    /**
     * Delegates are registered once, at construction, before RecyclerView asks for any view type.
     * The image loader is handed only to the recipe delegate.
     */
    init {
        // add delegates
        adapterDelegatesManager.addDelegate(
            OrderSummaryTitleAdapterDelegate()
        )
        adapterDelegatesManager.addDelegate(
            OrderSummaryRecipeAdapterDelegate(imageLoader = imageLoader)
        )
        adapterDelegatesManager.addDelegate(
            OrderSummaryCutoffAdapterDelegate()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    /**
     * The manager picks the view type from the item at this position. onCreateViewHolder passes
     * that same type back to the manager, so both calls must go to one manager.
     */
    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
