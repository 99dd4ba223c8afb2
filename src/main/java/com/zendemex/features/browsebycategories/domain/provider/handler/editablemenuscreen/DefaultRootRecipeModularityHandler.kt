/*
 * Replaces the accumulated items with the output of the recipe modularity filter, but only when
 * some browse parent holds a Course with non-null variations.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.browsebycategories.domain.provider.RootEditableWeekItemsProvider
import com.zendemex.features.browsebycategories.domain.provider.handler.toRecipeModularityItem
import com.zendemex.food.recipecustomization.domain.filter.RecipeModularityFilter

public class DefaultRootRecipeModularityHandler(
    private val recipeModularityFilter: RecipeModularityFilter
) : RootRecipeModularityHandler() {

    /**
     * Stops at the first Course with variations, and returns false for menus with no parents or no
     * such courses.
     */
    override fun shouldHandle(params: RootEditableWeekItemsProvider.Params): Boolean {
        return params.menu.categoriesToBrowse.parents.any { parent ->
            parent.parentItems.any { item -> item is Course && item.variations != null }
        }
    }

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: RootEditableWeekItemsProvider.Params
    ): List<EditableMenuItem> {
        // The filter's result is returned in place of the input: each item is converted by
        // toRecipeModularityItem, then filtered against the selected variations and courses.
        return recipeModularityFilter(
            state = params.selectedVariations,
            selectedCourses = params.selectedRecipes.selectedCourses,
            items = editableMenuItemList.map { it.toRecipeModularityItem() }
        )
    }
}
