/*
 * Sorts recipes by preparation time, shortest first, but moves zero-minute recipes to the end; for
 * example, times 0, 30 and 15 become 15, 30, 0.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.sorter

import com.zendemex.domain.menu.repository.model.RecipeMenu

class LowPreparationTimeSorter : Sorter {
    override fun sort(recipeMenuList: List<RecipeMenu>): List<RecipeMenu> {
        return recipeMenuList.sortedWith(compareBy(zerosLast()) { it.prepTimeInMinutes })
    }

    // Ascending order, with zero preparation times placed after all others
    private fun zerosLast(): Comparator<Long> = Comparator { first, second ->
        when {
            // Equal times, including two zeros, compare as equal, so the stable sort keeps their
            // incoming order.
            first == second -> 0
            first == 0L -> 1
            second == 0L -> -1
            else -> naturalOrder<Long>().compare(first, second)
        }
    }
}
