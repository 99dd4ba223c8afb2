/*
 * Sorts recipes by protein, highest first; the sort is stable, so equal values keep their incoming
 * order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.sorter

import com.zendemex.domain.menu.repository.model.RecipeMenu

class HighProteinSorter : Sorter {
    override fun sort(recipeMenuList: List<RecipeMenu>): List<RecipeMenu> {
        return recipeMenuList.sortedByDescending { it.nutrition.protein }
    }
}
