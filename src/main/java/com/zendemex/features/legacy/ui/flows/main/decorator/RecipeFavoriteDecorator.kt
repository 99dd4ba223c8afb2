/*
 * Builds favorite state for recipe list items: each NonMenuRecipeUiModel is matched to its Recipe
 * by id and given a favorite model from the mapper. All other UI models pass through unchanged and
 * keep their order.
 */
package com.zendemex.features.legacy.ui.flows.main.decorator

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeFavoriteUiModelMapper

class RecipeFavoriteDecorator(
    private val recipeFavoriteMapper: RecipeFavoriteUiModelMapper
) {

    fun decorate(models: List<UiModel>, recipes: List<Recipe>): List<UiModel> {
        return models.map { item ->
            when (item) {
                is NonMenuRecipeUiModel -> {
                    // first throws NoSuchElementException when no recipe has this item's recipeId,
                    // so every non-menu item needs a matching recipe; with duplicate ids the first
                    // match wins.
                    decorate(item, recipes.first { item.recipeId == it.id })
                }
                else -> item
            }
        }
    }

    /**
     * showFavorite is always set to true here, whatever recipe.userFavorite holds; only the favorite
     * model reflects the recipe's own state.
     */
    fun decorate(model: NonMenuRecipeUiModel, recipe: Recipe): NonMenuRecipeUiModel = model.copy(
        showFavorite = true,
        recipeFavoriteUiModel = recipeFavoriteMapper.toModel(recipeName = recipe.name, recipeFavorite = recipe.userFavorite)
    )

}
