/*
 * Turns a HomeRecipe into a recipe-thumbnail UI item. The id and image are copied over, the name
 * and highlight flag go into the thumbnail model, and the item is tagged with the given
 * subscription id.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.home.domain.HomeRecipe
import com.zendemex.androidapp.ui.flows.home.models.HomeRecipeUiModel
import com.zendemex.design.component.HXDRecipeThumbnail

class HomeRecipesUiModelMapper() {
    fun apply(item: HomeRecipe, isHighlighted: Boolean, subscriptionId: String): HomeRecipeUiModel.Recipe {
        return HomeRecipeUiModel.Recipe(
            recipeId = item.recipeId,
            image = item.imageLink,
            thumbnailModel = HXDRecipeThumbnail.UiModel(
                name = item.name,
                highlighted = isHighlighted
            ),
            subscriptionId = subscriptionId
        )
    }
}
