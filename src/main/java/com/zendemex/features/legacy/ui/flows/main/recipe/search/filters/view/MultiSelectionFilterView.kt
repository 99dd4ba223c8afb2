/*
 * Shows a filter's options as a list grouped under single-letter header rows, with a progress
 * indicator until selection state arrives. setList flattens the items into the shared uiModels
 * list, inserting headers, and hands that list to the adapter. update then marks each item
 * selected or not by name against the active filters and refreshes the adapter. Tapping a row
 * looks up the item at that position in uiModels and passes its name and slug to the registered
 * listener.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.databinding.VMultiselectionFilterBinding
import kotlin.LazyThreadSafetyMode.NONE

class MultiSelectionFilterView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
    FilterInterface {

    /**
     * First accessed in init, which inflates the layout into this FrameLayout; NONE skips the
     * locking of the default lazy.
     */
    private val binding: VMultiselectionFilterBinding by lazy(NONE) {
        VMultiselectionFilterBinding.inflate(LayoutInflater.from(context), this)
    }
    private val adapter: MultiSelectionFilterAdapter
    private var listener: OnUpdateFilterListener? = null
    private val uiModels: MutableList<MultiFilterSelectionUiModel> = mutableListOf()

    init {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The tapped position indexes uiModels, which includes header rows, so it matches the
        // adapter only while both hold the same list.
        adapter = MultiSelectionFilterAdapter { multiFilterSelectionAdapterItem ->
            val selection =
                uiModels[multiFilterSelectionAdapterItem] as MultiFilterSelectionItemUiModel
            // The emitted filter carries only name and slug, so its value keeps the default of 0.
            listener?.onFilterUpdated(RecipeFilterUiModel(selection.name, selection.slug))
        }
        binding.recyclerView.adapter = adapter
        binding.progressView.show()
    }

    override fun update(selectedFilterList: ActiveRecipeFiltersUiModel) {
        // Headers are skipped, and every item is first reset to unselected so that filters removed
        // since the last call are cleared. An item is then set selected on the first name match:
        // with active filters [Beef], items Apple and Beef end as false and true.
        for (i in uiModels.indices) {
            if (uiModels[i] !is MultiFilterSelectionHeaderUiModel) {
                val multiFilterSelectionItemUiModel =
                    uiModels[i] as MultiFilterSelectionItemUiModel

                // mark as unselected
                multiFilterSelectionItemUiModel.isSelected = false

                // mark as selected if this item is in the list of selected filters
                for (j in selectedFilterList.recipeFilterList) {
                    val selectedFilter = j as RecipeFilterUiModel
                    if (multiFilterSelectionItemUiModel.name == selectedFilter.name) {
                        multiFilterSelectionItemUiModel.isSelected = true
                        break
                    }
                }
            }
        }
        adapter.updateList(uiModels)
        // All rows are redrawn because the selection flags were changed in place on the same
        // objects.
        adapter.notifyDataSetChanged()
        // The spinner shown in init stays visible until the first update or onError.
        binding.progressView.hide()
    }

    override fun setList(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>) {
        uiModels.clear()
        uiModels.addAll(convertToAdapterList(multiFilterSelectionItemUiModelList))
        adapter.updateList(uiModels)
    }

    override fun onError() {
        binding.progressView.hide()
    }

    fun setOnFilterDetailsViewListener(
        onFilterDetailsViewListener: RecipesFilterDetailsView.OnFilterDetailsViewListener
    ) {
        listener = onFilterDetailsViewListener
    }

    private fun convertToAdapterList(
        multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>
    ): List<MultiFilterSelectionUiModel> {
        val adapterItems: MutableList<MultiFilterSelectionUiModel> = ArrayList()
        var currentHeader = ""
        var startPosition = 0
        for (multiFilterSelectionItemUiModel in multiFilterSelectionItemUiModelList) {
            val name = multiFilterSelectionItemUiModel.name
            // A header is inserted whenever an item's initial differs from the current one, and
            // startPosition records that header's index for the items that follow. Names Apple,
            // Avocado, Beef with initials A, A, B give [header A, Apple, Avocado, header B, Beef],
            // with header positions 0, 0, 0, 3, 3. An empty input yields an empty list.
            if (multiFilterSelectionItemUiModel.initial != currentHeader) {
                // if dealing with a new block of same-initial items,
                // set a new header position, add the header uiModel
                currentHeader =
                    name.substring(0, 1)
                startPosition = adapterItems.size
                val multiFilterSelectionHeaderUiModel = MultiFilterSelectionHeaderUiModel().apply {
                    initial = currentHeader
                    setHeaderPosition(startPosition)
                }
                adapterItems.add(multiFilterSelectionHeaderUiModel)
            }
            multiFilterSelectionItemUiModel.setHeaderPosition(startPosition)
            adapterItems.add(multiFilterSelectionItemUiModel)
        }
        return adapterItems
    }
}
