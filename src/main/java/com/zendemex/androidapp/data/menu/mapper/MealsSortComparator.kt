/*
 * Splits raw meals into two groups by whether their selection quantity is above zero, treating a
 * null selection or quantity as zero.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.MealRaw

// Meals with a selected quantity come before unselected ones
class MealsSortComparator :
    Comparator<MealRaw> {

    override fun compare(first: MealRaw, second: MealRaw): Int {
        val isFirstSelected = (first.selection?.quantity ?: 0) > 0
        val isSecondSelected = (second.selection?.quantity ?: 0) > 0

        return when {
            // Returning 0 within a group lets a stable sort such as sortedWith keep the original
            // order inside each group.
            isFirstSelected == isSecondSelected -> 0
            isFirstSelected -> -1
            else -> 1
        }
    }
}
