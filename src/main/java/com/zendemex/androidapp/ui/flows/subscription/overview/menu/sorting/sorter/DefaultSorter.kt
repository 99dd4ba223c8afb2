/*
 * Sorter that returns the given list unchanged, keeping the menu in its incoming order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.sorter

import com.zendemex.domain.menu.repository.model.RecipeMenu

class DefaultSorter : Sorter {
    override fun sort(recipeMenuList: List<RecipeMenu>): List<RecipeMenu> {
        return recipeMenuList
    }
}
