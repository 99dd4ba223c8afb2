/*
 * Narrows a category screen's editable menu items by the user's chosen recipe variations. Handling
 * applies only when some parent category holds a course that has variations; the items are then
 * converted and run through the recipe modularity filter together with the selected variations and
 * selected courses.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.browsebycategories.domain.provider.CategoryEditableWeekItemsProvider.Params
import com.zendemex.features.browsebycategories.domain.provider.handler.toRecipeModularityItem
import com.zendemex.food.recipecustomization.domain.filter.RecipeModularityFilter

public class DefaultCategoryRecipeModularityHandler(
    private val recipeModularityFilter: RecipeModularityFilter
) : CategoryRecipeModularityHandler() {

    override fun shouldHandle(params: Params): Boolean {
        // For example, a menu where every course has null variations yields false, as does a menu
        // with no parent categories.
        return params.menu.categoriesToBrowse.parents.any { parent ->
            parent.parentItems.any { item -> item is Course && item.variations != null }
        }
    }

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: Params
    ): List<EditableMenuItem> {
        // The filter's output is returned as is, so its order and contents decide the final list.
        return recipeModularityFilter(
            state = params.selectedVariations,
            selectedCourses = params.selectedRecipes.selectedCourses,
            items = editableMenuItemList.map { it.toRecipeModularityItem() }
        )
    }
}
