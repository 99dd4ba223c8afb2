/*
 * Shows the serving options list by keeping its own item list and letting a delegate manager pick
 * the header, disclaimer or radio-button row for each item. Callers replace the whole list with
 * setItems or swap one entry with updateItemAtPosition. Both methods redraw the full list.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.HeaderAdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class ServingAmountAdapter(listener: OnRadioButtonClickListener?) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val items: MutableList<UiModel> = mutableListOf()

    private val adapterDelegatesManager: AdapterDelegatesManager = AdapterDelegatesManager().apply {
        addDelegate(HeaderAdapterDelegate(2131558595))
        // Registered before the radio-button delegate, which accepts any SelectableItemUiModel.
        addDelegate(ServingAmountWithDisclaimerAdapterDelegate())
        addDelegate(RadioButtonAdapterDelegate(listener))
    }

    fun setItems(itemList: List<UiModel>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(i: Int) = adapterDelegatesManager.getItemViewType(items[i])

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, i)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, i: Int) {
        adapterDelegatesManager.onBindViewHolder(items[i], holder)
    }

    override fun getItemCount() = items.size

    fun updateItemAtPosition(position: Int, item: UiModel) {
        // position must be within the current list, or MutableList.set throws
        // IndexOutOfBoundsException.
        this.items[position] = item
        notifyDataSetChanged()
    }
}
