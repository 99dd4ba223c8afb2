package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel

/**
 * Interface for filter communication
 */
interface FilterInterface {
    /**
     * Call back when error occurs
     */
    fun onError()

    /**
     * Callback to set [MultiFilterSelectionItemUiModel] list for dialog adapter
     * @param multiFilterSelectionItemUiModelList model list for dialog
     */
    fun setList(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>)

    /**
     * Callback when [ActiveRecipeFiltersUiModel] updates
     * @param selectedFilterList list of selected filters
     */
    fun update(selectedFilterList: ActiveRecipeFiltersUiModel)
}
