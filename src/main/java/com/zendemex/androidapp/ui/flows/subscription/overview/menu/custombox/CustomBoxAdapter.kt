/*
 * A RecyclerView adapter that holds its own list of UiModel items. It hands view type lookup,
 * holder creation and binding to an AdapterDelegatesManager that has a CustomBoxAdapterDelegate
 * registered. setItems swaps the whole list and redraws everything.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.custombox

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.CustomBoxAdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class CustomBoxAdapter(imageLoader: ImageLoader) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<UiModel>()
    /**
     * The delegate is registered once, at construction, and shares the adapter's imageLoader.
     */
    private val adapterDelegatesManager = AdapterDelegatesManager().apply {
        addDelegate(CustomBoxAdapterDelegate(imageLoader))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    /**
     * The view type comes from the model at this position, so creation and binding go to the same
     * delegate.
     */
    override fun getItemViewType(position: Int) =
        adapterDelegatesManager.getItemViewType(items[position])

    override fun getItemCount(): Int = items.size

    fun setItems(models: List<UiModel>) {
        items.clear()
        items.addAll(models)
        // Full redraw with no item-level change animations.
        notifyDataSetChanged()
    }
}
