/*
 * Shows a flat list of UiModel items in a RecyclerView by forwarding view-type lookup, holder
 * creation and binding to the delegates passed to the constructor. The adapter owns its item list,
 * and setModels replaces that list and triggers a full redraw.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

@SuppressLint("NotifyDataSetChanged")
class AddonWeeklyBannerAdapter(vararg delegates: AdapterDelegate) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<UiModel> = arrayListOf()
    private val adapterDelegatesManager: AdapterDelegatesManager = AdapterDelegatesManager().apply {
        delegates.forEach { addDelegate(it) }
    }

    /**
     * The incoming list is compared by List equality, element by element. An equal list, including
     * two empty ones, leaves the adapter untouched and skips the redraw.
     */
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
