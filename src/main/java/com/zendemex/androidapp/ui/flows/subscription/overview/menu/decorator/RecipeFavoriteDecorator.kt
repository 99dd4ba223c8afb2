/*
 * Marks recipe container models as showing a favorite control and fills in their favorite model.
 * Each container is matched to a recipe by id, and the recipe's name and userFavorite flag are
 * passed to RecipeFavoriteMapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoriteUiModelContainer
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeFavoriteMapper
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.recipe.repository.model.Recipe

class RecipeFavoriteDecorator(private val recipeFavoriteMapper: RecipeFavoriteMapper) {

    /**
     * Recipes are searched with find, so when two recipes share an id the first one in the list is
     * used. The search is a linear scan for each container.
     */
    fun decorate(models: List<UiModel>, recipes: List<Recipe>) {
        // A container with no matching recipe is skipped, so later containers are still
        // decorated.
        models.filterIsInstance<RecipeFavoriteUiModelContainer>().forEach { uiModelContainer ->
            recipes.find { uiModelContainer.recipeId == it.id }
                ?.let { recipe ->
                    decorate(uiModelContainer, recipe)
                } ?: return@forEach
        }
    }

    /**
     * It can also be called directly for a single container, without an id lookup.
     */
    fun decorate(model: RecipeFavoriteUiModelContainer, recipe: Recipe) {
        // The flag is set before the mapper runs, so it is already true even if toModel throws.
        model.showFavorite = true
        model.recipeFavoriteUiModel = recipeFavoriteMapper.toModel(
            recipeName = recipe.name,
            userFavorite = recipe.userFavorite
        )
    }
}
