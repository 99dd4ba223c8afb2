/*
 * View contract for receiving a category's active filters, a list of selectable items, or an
 * error.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

interface FilterInterface {

    fun update(filters: ActiveRecipeFiltersUiModel)

    fun setList(list: List<MultiFilterSelectionItemUiModel>)

    fun onError()
}
