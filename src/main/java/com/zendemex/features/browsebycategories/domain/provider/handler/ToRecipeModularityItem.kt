/*
 * Wraps a menu item for the recipe customization list, attaching its recipe modularity when it has
 * one.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityListItem

public fun EditableMenuItem.toRecipeModularityItem(): RecipeModularityListItem<EditableMenuItem> {
    return if (this !is EditableWeekCourseInfo) {
        RecipeModularityListItem.WithoutModularity(this)
    } else {
        // Course info whose recipeModularity is null falls back to the same WithoutModularity
        // wrapper used for every other item type.
        recipeModularity?.let {
            RecipeModularityListItem.WithRecipeModularity(this, it)
        } ?: RecipeModularityListItem.WithoutModularity(this)
    }
}
