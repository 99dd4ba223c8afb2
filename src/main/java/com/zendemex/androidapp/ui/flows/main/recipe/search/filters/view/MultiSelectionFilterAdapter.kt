/*
 * Shows a mixed list of header and item rows for multi-selection filters. Each row is handed to
 * the delegate manager, which picks the header or item delegate for view type, creation and
 * binding. The adapter also feeds section text to the fast scroller. updateList must be called to
 * fill the list.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.sharedui.view.FastScroller
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class MultiSelectionFilterAdapter(
    onItemActionListener: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScroller.SectionIndexer {

    private val ingredientList: MutableList<UiModel> = mutableListOf()

    /**
     * Item clicks go to onItemActionListener through the item delegate.
     */
    private val adapterDelegatesManager = AdapterDelegatesManager()
        .addDelegate(MultiSelectionFilterHeaderAdapterDelegate())
        .addDelegate(MultiSelectionFilterItemAdapterDelegate(onItemActionListener))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(ingredientList[position], holder)
    }

    override fun getItemViewType(position: Int) =
        adapterDelegatesManager.getItemViewType(ingredientList[position])

    override fun getItemCount(): Int = ingredientList.size

    /**
     * The cast holds because updateList only accepts MultiFilterSelectionUiModel entries. The fast
     * scroller shows the initial of the row at that position.
     */
    override fun getSectionText(position: Int) =
        (ingredientList[position] as MultiFilterSelectionUiModel).initial

    /**
     * Replaces every row and redraws the whole list, without any per-item change animations.
     */
    fun updateList(multiFilterSelectionItemModelList: List<MultiFilterSelectionUiModel>) {
        ingredientList.clear()
        ingredientList.addAll(multiFilterSelectionItemModelList)
        notifyDataSetChanged()
    }
}
