/*
 * Orders raw meals only by whether their selection quantity is positive, and a missing selection
 * counts as zero.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase

import com.zendemex.androidapp.data.bff.datasource.model.MealRaw

class MealsSortComparator : Comparator<MealRaw> {
    // Selected meals come before unselected ones; otherwise the order is kept.
    override fun compare(first: MealRaw, second: MealRaw): Int {
        val firstQuantity = first.selection?.quantity ?: 0
        val secondQuantity = second.selection?.quantity ?: 0
        val isFirstSelected = firstQuantity > 0
        val isSecondSelected = secondQuantity > 0
        return when {
            // Two selected meals or two unselected meals compare as equal, so a stable sort keeps
            // their original relative order.
            isFirstSelected == isSecondSelected -> 0
            isFirstSelected -> -1
            else -> 1
        }
    }
}
