/*
 * Shows a scrollable multi-select filter list grouped under letter headers, with a progress
 * indicator visible from construction until update or onError runs. setList turns the flat item
 * list into headers plus items and stores the result in uiModels. Both the adapter and the tap
 * handler index into that list. update marks each item selected when an active filter has the same
 * name and redraws everything, and a tap reports that row's name and slug to the listener.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.zendemex.androidapp.databinding.VMultiselectionFilterBinding

import kotlin.LazyThreadSafetyMode

class MultiSelectionFilterView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), FilterInterface {

    private val uiModels = mutableListOf<MultiFilterSelectionUiModel>()

    /**
     * The binding is created on first access, which is the init block below, so the layout exists
     * before the recycler view is configured.
     */
    private val binding: VMultiselectionFilterBinding by lazy(LazyThreadSafetyMode.NONE) {
        VMultiselectionFilterBinding.inflate(LayoutInflater.from(context), this)
    }

    private val adapter: MultiSelectionFilterAdapter
    private var listener: OnUpdateFilterListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MultiSelectionFilterAdapter {
            // The adapter position indexes uiModels directly, so the adapter must hold exactly
            // this list in this order, headers included.
            val multiFilterSelectionItemUiModel = uiModels[it] as MultiFilterSelectionItemUiModel
            listener?.onFilterUpdated(
                RecipeFilterUiModel(
                    multiFilterSelectionItemUiModel.name,
                    multiFilterSelectionItemUiModel.slug
                )
            )
        }
        binding.recyclerView.adapter = adapter
        binding.progressView.show()
    }

    override fun update(selectedFilterList: ActiveRecipeFiltersUiModel) {
        for (multiFilterSelectionUiModel in uiModels) {
            if (multiFilterSelectionUiModel is MultiFilterSelectionHeaderUiModel) {
                continue
            }
            val multiFilterSelectionItemUiModel = multiFilterSelectionUiModel as MultiFilterSelectionItemUiModel
            // Every item is reset first so filters that are no longer active become unselected;
            // matching is by name and stops at the first hit.
            multiFilterSelectionItemUiModel.isSelected = false
            for (selectedFilter in selectedFilterList.recipeFilterList) {
                if (multiFilterSelectionItemUiModel.name == selectedFilter.name) {
                    multiFilterSelectionItemUiModel.isSelected = true
                    break
                }
            }
        }
        adapter.updateList(uiModels)
        adapter.notifyDataSetChanged()
        binding.progressView.hide()
    }

    override fun setList(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>) {
        uiModels.clear()
        uiModels.addAll(convertToAdapterList(multiFilterSelectionItemUiModelList))
        // This only replaces the data; the full redraw and hiding the progress view happen in
        // update.
        adapter.updateList(uiModels)
    }

    override fun onError() {
        binding.progressView.hide()
    }

    fun setOnFilterDetailsViewListener(onFilterDetailsViewListener: RecipesFilterDetailsView.OnFilterDetailsViewListener) {
        listener = onFilterDetailsViewListener
    }

    private fun convertToAdapterList(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>): List<MultiFilterSelectionUiModel> {
        val list = ArrayList<MultiFilterSelectionUiModel>()
        var initial = ""
        var headerPosition = 0
        for (uiModel in multiFilterSelectionItemUiModelList) {
            // Items must arrive grouped by initial: a header is added whenever an item's initial
            // differs from the last header's letter, which is the first character of that item's
            // name. For example, Apple (A), Avocado (A), Beef (B) gives header A at 0, Apple 0,
            // Avocado 0, header B at 3, Beef 3.
            if (uiModel.initial != initial) {
                initial = uiModel.name.substring(0, 1)
                headerPosition = list.size
                val multiFilterSelectionHeaderUiModel = MultiFilterSelectionHeaderUiModel()
                multiFilterSelectionHeaderUiModel.initial = initial
                multiFilterSelectionHeaderUiModel.headerPosition = headerPosition
                list.add(multiFilterSelectionHeaderUiModel)
            }
            uiModel.headerPosition = headerPosition
            list.add(uiModel)
        }
        return list
    }
}
