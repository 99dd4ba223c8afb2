/*
 * Sorts recipes by carbohydrate, lowest first, placing recipes with no carbohydrate value after
 * all others and keeping ties in order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.sorter

import com.zendemex.domain.menu.repository.model.RecipeMenu

class LowCarbsSorter : Sorter {
    override fun sort(recipeMenuList: List<RecipeMenu>): List<RecipeMenu> {
        return recipeMenuList.sortedWith(compareBy(nullsLast(naturalOrder())) { it.nutrition.carbohydrate })
    }
}
