/*
 * Sorts recipes by energy, lowest first, placing recipes with no energy value after all others and
 * keeping ties in order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.sorter

import com.zendemex.domain.menu.repository.model.RecipeMenu

class LowEnergyJoulesSorter : Sorter {
    override fun sort(recipeMenuList: List<RecipeMenu>): List<RecipeMenu> {
        return recipeMenuList.sortedWith(compareBy(nullsLast(naturalOrder())) { it.nutrition.energy })
    }
}
