/*
 * Backs a RecyclerView of header rows and item rows and answers the fast scroller's section
 * queries. View creation, binding and view-type lookup are all delegated to a manager that holds
 * one header delegate and one item delegate. updateList replaces the whole backing list and
 * redraws every row.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.sharedui.view.FastScroller

class MultiSelectionFilterAdapter(onItemClick: (position: Int) -> Unit) : RecyclerView.Adapter<ViewHolder>(), FastScroller.SectionIndexer {

    private val ingredientList = mutableListOf<UiModel>()
    private val adapterDelegatesManager = AdapterDelegatesManager()

    init {
        adapterDelegatesManager
            .addDelegate(MultiSelectionFilterHeaderAdapterDelegate())
            .addDelegate(MultiSelectionFilterItemAdapterDelegate(onItemClick))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(ingredientList[position], holder)
    }

    override fun getItemViewType(position: Int): Int = adapterDelegatesManager.getItemViewType(ingredientList[position])

    override fun getItemCount(): Int = ingredientList.size

    /**
     * The cast holds because the list is private and updateList is its only writer, which adds
     * nothing but MultiFilterSelectionUiModel entries.
     */
    override fun getSectionText(position: Int) = (ingredientList[position] as MultiFilterSelectionUiModel).initial

    fun updateList(multiFilterSelectionItemModelList: List<MultiFilterSelectionUiModel>) {
        ingredientList.clear()
        ingredientList.addAll(multiFilterSelectionItemModelList)
        // The list is swapped wholesale with no diff, so every row is refreshed.
        notifyDataSetChanged()
    }
}
