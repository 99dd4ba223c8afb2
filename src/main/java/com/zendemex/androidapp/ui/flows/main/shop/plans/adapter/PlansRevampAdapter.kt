/*
 * Shows UiModel rows in a RecyclerView by handing view-type lookup, holder creation and binding to
 * an AdapterDelegatesManager. Only the main-section delegate is registered with it. After render
 * supplies a list, RecyclerView queries these overrides against it.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class PlansRevampAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<UiModel> = listOf()
    private val adapterDelegatesManager = AdapterDelegatesManager()
    init {
        adapterDelegatesManager.addDelegate(PlansRevampMainSectionDelegate())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    fun render(newItems: List<UiModel>) {
        items = newItems
        // Replaces the whole list and signals a full redraw, so every visible row is rebound with
        // no diffing.
        notifyDataSetChanged()
    }
}
