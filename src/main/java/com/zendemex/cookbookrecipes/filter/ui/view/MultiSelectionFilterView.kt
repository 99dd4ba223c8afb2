/*
 * A frame layout that shows a multi-select filter list, with items grouped under initial headers,
 * and turns row taps into filter updates for a listener. setList builds the header-plus-item list
 * in uiModels and passes it to the adapter. update marks each item selected when its name matches
 * an active filter, then hides the progress view that init shows. onError also hides it. The
 * adapter's click callback indexes uiModels, so uiModels and the adapter's list must stay in the
 * same order.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.cookbookrecipes.databinding.VMultiselectionFilterBinding
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionHeaderUiModel
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionUiModel
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel

class MultiSelectionFilterView internal constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
    FilterInterface {

    private var listener: OnUpdateFilterListener? = null
    private val uiModels: MutableList<MultiFilterSelectionUiModel> = ArrayList()

    /**
     * Inflating attaches the layout to this frame. It is first used in init, on the main thread,
     * so no lazy locking is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { VMultiselectionFilterBinding.inflate(LayoutInflater.from(context), this) }
    private val adapter: MultiSelectionFilterAdapter

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Both lists are filled from uiModels, so a clicked position maps to the same row here.
        // Headers have no click handler, so the cast to an item holds for taps.
        adapter = MultiSelectionFilterAdapter { position ->
            (uiModels[position] as MultiFilterSelectionItemUiModel).let {
                listener?.onFilterUpdated(RecipeFilterUiModel(it.name, it.slug))
            }
        }
        binding.recyclerView.adapter = adapter
        binding.progressView.show()
    }

    /**
     * Items match active filters by name only; slugs are ignored. Each item is reset to unselected
     * first, so removed filters are cleared. For example, with active [Basil], the items Basil and
     * Beans become selected and unselected. Header rows are skipped.
     */
    override fun update(selectedFilterList: ActiveRecipeFiltersUiModel) {
        for (uiModel in uiModels.indices) {
            if (uiModels[uiModel] !is MultiFilterSelectionHeaderUiModel) {
                val multiFilterSelectionItemUiModel = uiModels[uiModel] as MultiFilterSelectionItemUiModel
                multiFilterSelectionItemUiModel.isSelected = false
                var i = 0
                val recipeFilterListSize = selectedFilterList.recipeFilterList.size
                while (i < recipeFilterListSize) {
                    val recipeFilterUiModel = selectedFilterList.recipeFilterList[i] as RecipeFilterUiModel
                    if (multiFilterSelectionItemUiModel.name == recipeFilterUiModel.name) {
                        multiFilterSelectionItemUiModel.isSelected = true
                        break
                    }
                    i++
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
        adapter.updateList(uiModels)
    }

    override fun onError() {
        binding.progressView.hide()
    }

    /**
     * The argument is stored as an OnUpdateFilterListener, so OnFilterDetailsViewListener must be
     * one.
     */
    fun setOnFilterDetailsViewListener(onFilterDetailsViewListener: RecipesFilterDetailsView.OnFilterDetailsViewListener) {
        this.listener = onFilterDetailsViewListener
    }

    // Inserts a header item before each group of items sharing the same initial
    private fun convertToAdapterList(
        inMultiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>
    ): List<MultiFilterSelectionUiModel> {
        // A new header starts whenever an item's initial differs from the first character of the
        // name that opened the current group. Input must be sorted by initial, or an initial that
        // comes back gets a second header. Names must be non-empty for substring. Each item stores
        // the index of its header: Apple, Avocado, Basil gives [A@0, Apple→0, Avocado→0, B@3,
        // Basil→3].
        val resultList: MutableList<MultiFilterSelectionUiModel> = ArrayList()
        var keyInitial = ""
        var headerPosition = 0
        for (multiFilterSelectionItemUiModel in inMultiFilterSelectionItemUiModelList) {
            if (multiFilterSelectionItemUiModel.initial != keyInitial) {
                keyInitial = multiFilterSelectionItemUiModel.name.substring(0, 1)
                headerPosition = resultList.size
                val multiFilterSelectionHeaderUiModel = MultiFilterSelectionHeaderUiModel()
                multiFilterSelectionHeaderUiModel.initial = keyInitial
                multiFilterSelectionHeaderUiModel.setHeaderPosition(headerPosition)
                resultList.add(multiFilterSelectionHeaderUiModel)
            }
            multiFilterSelectionItemUiModel.setHeaderPosition(headerPosition)
            resultList.add(multiFilterSelectionItemUiModel)
        }
        return resultList
    }
}
