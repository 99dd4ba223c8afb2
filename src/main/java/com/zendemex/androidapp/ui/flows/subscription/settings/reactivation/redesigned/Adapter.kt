/*
 * A RecyclerView adapter that keeps a flat list of UiModel items. It hands view type lookup, view
 * holder creation and binding to an AdapterDelegatesManager, which holds the delegates given at
 * construction.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class Adapter(vararg delegates: AdapterDelegate) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<UiModel>()
    private val adapterDelegatesManager = AdapterDelegatesManager()

    init {
        // Delegates are registered in argument order.
        delegates.forEach {
            adapterDelegatesManager.addDelegate(it)
        }
    }

    /**
     * Replaces the whole list rather than merging into it. notifyDataSetChanged then rebinds every
     * row, with no per-item change animations.
     */
    fun setModels(items: List<UiModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The manager picks the view type from the model at this position, so each model must have a
     * matching delegate.
     */
    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }
}
