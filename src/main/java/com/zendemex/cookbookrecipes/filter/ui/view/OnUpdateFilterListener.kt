/*
 * A callback that receives the filter tapped in a filter list view.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel

interface OnUpdateFilterListener {
    fun onFilterUpdated(recipeFilter: RecipeFilterUiModel)
}
