/*
 * Single-method callback the filter view invokes with the tapped filter.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

fun interface OnUpdateFilterListener {
    fun onFilterUpdated(filterUiModel: RecipeFilterUiModel)
}
