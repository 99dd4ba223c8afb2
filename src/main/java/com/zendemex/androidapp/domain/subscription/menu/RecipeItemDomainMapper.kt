/*
 * Maps menu courses and addons to RecipeItem domain models, copying id, selection, quantity,
 * sold-out state and recipe info; only addons get AddonMetadata.
 */
package com.zendemex.androidapp.domain.subscription.menu

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.subscription.model.AddonMetadata
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import com.zendemex.androidapp.domain.subscription.model.toRecipeInfo

/**
 * Converts from external data model [Course] and [Addon] to Domain model [RecipeItem]
 */
class RecipeItemDomainMapper {

    /**
     * A null addonMetadata marks the item as a course, which AppendAddonsUseCase relies on to find
     * where in-the-box addons are inserted.
     */
    fun toModel(course: Course) =
        RecipeItem(
            id = course.recipe.id,
            isInTheBox = course.isSelected,
            quantity = course.selection.quantity,
            isSoldOut = course.isSoldOut,
            recipeInfo = course.recipe.toRecipeInfo(),
            addonMetadata = null
        )

    /**
     * groupType is stored as given; AppendAddonsUseCase passes addon.type.
     */
    fun toModel(addon: Addon, groupType: String) =
        RecipeItem(
            id = addon.recipe.id,
            isInTheBox = addon.isSelected,
            quantity = addon.quantityChosen,
            isSoldOut = addon.isSoldOut,
            recipeInfo = addon.recipe.toRecipeInfo(),
            addonMetadata = AddonMetadata(groupType)
        )
}
