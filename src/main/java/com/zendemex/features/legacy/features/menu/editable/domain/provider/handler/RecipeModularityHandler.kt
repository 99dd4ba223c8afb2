/*
 * Passes the editable menu list through RecipeModularityFilter when any course in the menu has
 * variations. Each item is first wrapped according to whether it carries modularity data. The
 * filter also gets the selected variations and selected courses, and its returned list is the
 * handler's result.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider.Params
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler
import com.zendemex.food.recipecustomization.domain.filter.RecipeModularityFilter
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityListItem

class RecipeModularityHandler(
    private val recipeModularityFilter: RecipeModularityFilter
) : EditableMenuItemsHandler<Params>() {

    override fun shouldHandle(params: Params):Boolean {
        // If every course has null variations, or the course list is empty, this gives false and
        // the list is not filtered.
        return params.menu.meals.courses.any { it.variations != null }
    }

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: Params
    ): List<EditableMenuItem> {
        val selectedCourses = params.selectedRecipes.selectedCourses
        val selectedVariations = params.selectedVariations
        return recipeModularityFilter.invoke(
            selectedVariations,
            selectedCourses,
            editableMenuItemList.map { it.toRecipeModularityItem() }
        )
    }

    /**
     * Only course infos with a non-null recipeModularity are wrapped as WithRecipeModularity.
     * Every other item, including course infos without it, becomes WithoutModularity, and the list
     * order is kept.
     */
    private fun EditableMenuItem.toRecipeModularityItem(): RecipeModularityListItem<EditableMenuItem> =
        when (val recipeModularity = (this as? EditableWeekCourseInfo)?.recipeModularity) {
            null -> RecipeModularityListItem.WithoutModularity(this)
            else -> RecipeModularityListItem.WithRecipeModularity(this, recipeModularity)
        }
}
