/*
 * Turns on rating display for recipe container models and fills in their rating model from the
 * matching recipe's userRating. Containers are matched to recipes by id, through
 * RecipeRatingUiModelMapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.ui.flows.main.tabs.RecipeRatingUiModelContainer
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.recipe.repository.model.Recipe

class RecipeRatingDecorator(
    private val uiModelMapper: RecipeRatingUiModelMapper
) {

    /**
     * Only RecipeRatingUiModelContainer entries are touched, and the list is not structurally
     * changed. When ids repeat, the first recipe found wins.
     */
    fun decorate(models: MutableList<UiModel>, recipes: List<Recipe>) {
        // A container with no matching recipe is skipped and keeps its previous rating state.
        models.filterIsInstance<RecipeRatingUiModelContainer>().forEach { uiModelContainer ->
            recipes.find { uiModelContainer.recipeId == it.id }
                ?.let { recipe ->
                    decorate(uiModelContainer, recipe)
                } ?: return@forEach
        }
    }

    /**
     * It can be called directly for one container, and it sets showRating to true whatever rating
     * value the mapper returns.
     */
    fun decorate(model: RecipeRatingUiModelContainer, recipe: Recipe) {
        model.showRating = true
        model.recipeRatingModel = uiModelMapper.toModel(recipe.userRating)
    }
}
