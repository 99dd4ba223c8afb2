/*
 * Adds the user's favorite state to each recipe in a list. Favorites are looked up in one batch by
 * recipe id, and the order of the list is kept.
 */
package com.zendemex.food.recipe.domain.usecase

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.usecase.PopulateRecipeFavoritesUseCase
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import io.reactivex.rxjava3.core.Single

internal class DefaultPopulateRecipeFavoritesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
) : PopulateRecipeFavoritesUseCase {

    override fun get(params: List<Recipe>): Single<List<Recipe>> =
        if (params.isEmpty()) {
            // An empty list is returned at once, without a call to the repository.
            Single.just(params)
        } else {
            // firstOrError takes only the first emission, and any failure, including an empty
            // source, makes the call return the recipes unchanged.
            culinaryFeedbackRepository.getFavoriteRecipesByIds(params.map { it.id })
                .firstOrError()
                .map { recipeFavorites: List<RecipeFavorite> ->
                    val recipeFavoritesMap = recipeFavorites.associateBy { it.recipeId }
                    // Recipes with no favorite entry get RecipeFavorite.EMPTY, and if two
                    // favorites share a recipeId, associateBy keeps the last one.
                    params.map { recipe ->
                        recipe.copy(userFavorite = recipeFavoritesMap[recipe.id] ?: RecipeFavorite.EMPTY)
                    }
                }
                // continue without the favorites if something fails
                .onErrorResumeNext { Single.just(params) }
        }
}
