/*
 * Adds favorite-state UI data to recipe list items. The list overload walks every model and
 * matches each NonMenuRecipeUiModel to its Recipe by id. It hands that pair to the single-item
 * overload, which fills recipeFavoriteUiModel through the mapper from the recipe's name and
 * userFavorite flag. All other models pass through unchanged.
 */
package com.zendemex.cookbookrecipes.search.ui

import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeFavoriteUiModelMapper
import com.zendemex.base.presentation.model.UiModel

class RecipeFavoriteDecorator(
    private val recipeFavoriteMapper: RecipeFavoriteUiModelMapper
) {

    fun decorate(
        models: List<UiModel>,
        recipes: List<Recipe>
    ): List<UiModel> = models.map { model ->
        when (model) {
            is NonMenuRecipeUiModel -> decorate(
                model = model,
                recipe = recipes.first { searchRecipe -> model.recipeId == searchRecipe.id }
            )
            else -> model
        }
    }

    fun decorate(
        model: NonMenuRecipeUiModel,
        recipe: Recipe
    ): NonMenuRecipeUiModel = model.copy(
        showFavorite = model.showFavorite,
        recipeFavoriteUiModel = recipeFavoriteMapper.toModel(
            recipeName = recipe.name,
            recipeFavorite = recipe.userFavorite
        )
    )
}
