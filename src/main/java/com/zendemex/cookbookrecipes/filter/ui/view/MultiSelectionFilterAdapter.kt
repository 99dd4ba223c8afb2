/*
 * Shows the header and item rows of a multi-select filter list in a RecyclerView. Creating,
 * binding and picking the view type for each row is passed to an AdapterDelegatesManager, which
 * chooses a delegate by the row's model. updateList replaces the rows all at once and redraws
 * everything. Each row's initial also serves as the section text for the fast scroller.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionUiModel
import com.zendemex.sharedui.view.FastScroller
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class MultiSelectionFilterAdapter internal constructor(listener: ((Int) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    FastScroller.SectionIndexer {

    private val ingredientList: MutableList<UiModel> = arrayListOf()
    private val adapterDelegatesManager = AdapterDelegatesManager()

    /**
     * The listener goes only to the item delegate, so taps on header rows report nothing.
     */
    init {
        adapterDelegatesManager
            .addDelegate(MultiSelectionFilterHeaderAdapterDelegate())
            .addDelegate(MultiSelectionFilterItemAdapterDelegate(listener))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(ingredientList[position], holder)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(ingredientList[position])
    }

    override fun getItemCount(): Int {
        return ingredientList.size
    }

    /**
     * Every row is cast to MultiFilterSelectionUiModel, which holds for rows added through
     * updateList because its parameter has that type.
     */
    override fun getSectionText(position: Int): String {
        return (ingredientList[position] as MultiFilterSelectionUiModel).initial
    }

    /**
     * The adapter holds its own list of the same model objects, so the caller can clear its list
     * afterwards; changes to a model's fields show only on the next rebind.
     */
    fun updateList(multiFilterSelectionItemModelList: List<MultiFilterSelectionUiModel>) {
        ingredientList.clear()
        ingredientList.addAll(multiFilterSelectionItemModelList)
        notifyDataSetChanged()
    }
}
