/*
 * Contract for reordering a list of raw meals and returning the sorted list.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.MealRaw

interface MealsSorter {
    fun sort(meals: List<MealRaw>): List<MealRaw>
}
