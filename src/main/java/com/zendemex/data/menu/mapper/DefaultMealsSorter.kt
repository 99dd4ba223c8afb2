/*
 * Returns a new list of raw meals, stably sorted by the injected comparator.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.MealRaw

class DefaultMealsSorter(private val comparator: MealsSortComparator) : MealsSorter {
    override fun sort(meals: List<MealRaw>): List<MealRaw> {
        return meals.sortedWith(comparator)
    }
}
