/*
 * Shows the delivery window settings rows in a RecyclerView and hands each per-row step to an
 * AdapterDelegatesManager. getItemViewType asks the manager for a type from the item at a
 * position. onCreateViewHolder passes that type back to it to build a holder, and onBindViewHolder
 * gives it the item and holder to fill. The constructor's listener reaches both selectable
 * delegates, which call it with a row's delivery handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate.FooterCutoffAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate.HeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate.SelectableDeliveryTimeAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate.SelectableWeekdayAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate.WeekdayAdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class DeliveryWindowAdapter(listener: (deliveryHandle: String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position lookup reads from this list, and only addItems changes it, so getItemCount
     * and the indexed reads stay in step.
     */
    private val items: MutableList<UiModel> = mutableListOf()

    private val adapterDelegatesManager = AdapterDelegatesManager()
        .addDelegate(FooterCutoffAdapterDelegate())
        .addDelegate(HeaderAdapterDelegate())
        .addDelegate(SelectableDeliveryTimeAdapterDelegate(listener))
        .addDelegate(SelectableWeekdayAdapterDelegate(listener))
        .addDelegate(WeekdayAdapterDelegate())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(items[position], holder)

    override fun getItemViewType(position: Int): Int =
        adapterDelegatesManager.getItemViewType(items[position])

    override fun getItemCount(): Int = items.size

    fun addItems(uiModelList: List<UiModel>) {
        // Clearing first makes each call replace the rows rather than append to them, and an empty
        // input leaves the list with no rows.
        items.clear()
        items.addAll(uiModelList)
        notifyDataSetChanged()
    }
}
