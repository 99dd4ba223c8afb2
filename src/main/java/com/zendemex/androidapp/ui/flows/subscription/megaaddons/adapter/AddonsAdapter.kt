/*
 * Drives the main addon RecyclerView. Each UiModel is routed to whichever registered
 * AdapterDelegate the AdapterDelegatesManager picks for it, and setModels swaps in a new item list
 * and redraws everything.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

@SuppressLint("NotifyDataSetChanged")
class AddonsAdapter(vararg delegates: AdapterDelegate) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<UiModel> = arrayListOf()
    private val adapterDelegatesManager: AdapterDelegatesManager = AdapterDelegatesManager().apply {
        delegates.forEach { addDelegate(it) }
    }

    fun setModels(items: List<UiModel>) {
        if (items != this.items) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        adapterDelegatesManager.getItemViewType(items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
}
