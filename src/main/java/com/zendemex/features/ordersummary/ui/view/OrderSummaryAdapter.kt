/*
 * Shows a fixed list of order summary UI models in a RecyclerView by handing every adapter
 * callback to a delegates manager that holds a title, a recipe and a cutoff delegate. For each
 * position the manager gives the item's view type, RecyclerView passes that type back to
 * onCreateViewHolder, and binding hands the item at the same position to the manager together with
 * the created holder.
 */
package com.zendemex.features.ordersummary.ui.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

internal class OrderSummaryAdapter(
    private val items: List<UiModel>,
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The image loader is passed only to the recipe delegate, because the other two delegates are
     * built without one.
     */
    private val adapterDelegatesManager: AdapterDelegatesManager =
        AdapterDelegatesManager().apply {
            addDelegate(OrderSummaryTitleAdapterDelegate())
            addDelegate(OrderSummaryRecipeAdapterDelegate(imageLoader = imageLoader))
            addDelegate(OrderSummaryCutoffAdapterDelegate())
        }

    //region recycle view adapter methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegatesManager.onCreateViewHolder(
            parent,
            viewType
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(
            items[position],
            holder
        )

    override fun getItemViewType(position: Int): Int =
        adapterDelegatesManager.getItemViewType(items[position])

    override fun getItemCount(): Int = items.size
    //endregion
}
