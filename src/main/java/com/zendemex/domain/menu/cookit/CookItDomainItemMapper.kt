package com.zendemex.domain.menu.cookit

import com.zendemex.domain.menu.cookit.model.CookItItem
import com.zendemex.domain.menu.model.RecipeItem

class CookItDomainItemMapper {

    /**
     * Both buttons are shown only for in-the-box items that are not addons; the shopping-list
     * button also needs the feature flag.
     */
    fun toModel(recipeItem: RecipeItem, shouldShowAddToShoppingListButton: Boolean): CookItItem =
        CookItItem(
            recipeItem = recipeItem,
            showRemovePreferenceButton = recipeItem.isInTheBox && recipeItem.addonMetadata == null,
            showAddToShoppingListButton = recipeItem.isInTheBox
                && recipeItem.addonMetadata == null
                && shouldShowAddToShoppingListButton
        )
}
