package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.sorter

import com.zendemex.domain.menu.repository.model.RecipeMenu

/**
 * Orders the recipes of a menu for one SortingType (SorterFactory picks it).
 */
interface Sorter {
    fun sort(recipeMenuList: List<RecipeMenu>): List<RecipeMenu>
}
