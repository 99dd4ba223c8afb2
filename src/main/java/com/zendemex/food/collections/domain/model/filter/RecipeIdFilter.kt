package com.zendemex.food.collections.domain.model.filter

import com.zendemex.domain.menu.model.FilterType
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo

/**
 * This filter is used to filter items by recipe id.
 * See [FilterType.RECIPE_ID]
 */
internal class RecipeIdFilter : Filter {

    /**
     * Matches on exact recipe id, so an empty list matches no item.
     */
    override fun contains(item: EditableWeekCourseInfo, filters: List<String>): Boolean =
        filters.contains(item.recipeInfo.id)

    override fun type(): FilterType = FilterType.RECIPE_ID
}
