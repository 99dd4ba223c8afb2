/*
 * Orders raw meals so that those with a chosen quantity above zero come before the rest. Meals
 * within the same group compare as equal, so a stable sort keeps their relative order.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.MealRaw
import java.util.Comparator

class MealsSortComparator : Comparator<MealRaw> {
    override fun compare(first: MealRaw, second: MealRaw): Int =
        when {
            first.isChosenQuantity() != second.isChosenQuantity() ->
                when {
                    first.isChosenQuantity() -> -1
                    else -> 1
                }
            else -> 0
        }

    /**
     * A null selection or a null quantity counts as zero, so the meal is not chosen.
     */
    private fun MealRaw.isChosenQuantity() = (selection?.quantity ?: 0) > 0
}
