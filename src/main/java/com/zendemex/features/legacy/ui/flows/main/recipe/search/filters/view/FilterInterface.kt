package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

interface FilterInterface {

    /**
     * The filters may be null, so implementations must handle a missing value.
     */
    fun update(filters: ActiveRecipeFiltersUiModel?)

    fun setList(list: List<MultiFilterSelectionItemUiModel>?)

    fun onError()
}
