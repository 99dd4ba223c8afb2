/*
 * Filter for the all-meals type that ignores both the item and the filter strings.
 */
package com.zendemex.food.collections.domain.model.filter

import com.zendemex.domain.menu.model.FilterType
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo

/**
 * This filter matches every item.
 * See [FilterType.ALL_MEALS]
 */
internal class AllMealsRecipeFilter : Filter {

    override fun type(): FilterType = FilterType.ALL_MEALS

    /**
     * Returns true even when filters is empty, so this filter never excludes an item.
     */
    override fun contains(item: EditableWeekCourseInfo, filters: List<String>): Boolean {
        return true
    }
}
