/*
 * Fills a caller-created UI model in place with the recipe's id, image, name as title and headline
 * as subtitle.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.domain.recipe.repository.model.Recipe

abstract class BaseRecipeMapper {

    fun toBaseRecipeUiModel(recipe: Recipe, baseRecipeUiModel: BaseRecipeUiModel) {
        with(baseRecipeUiModel) {
            recipeId = recipe.id
            imageUrl = recipe.imageUrl
            title = recipe.name
            subtitle = recipe.headline
        }
    }
}
