/*
 * Loads one recipe by id and adds the user's rating and favorite entry to it. get starts three
 * requests for the same id and takes the first value of each stream. It zips them into a single
 * Recipe. The favorite is attached only when one matches the recipe's id.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.domain.usecase

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetRecipeWithFavoriteAndRatingUseCase(
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository
) : UseCase<GetRecipeWithFavoriteAndRatingUseCase.Params, Recipe> {
    override fun get(params: Params): Single<Recipe> {
        val recipeRequest = getRecipeByIdUseCase.get(GetRecipeByIdUseCase.Params(params.recipeId))
        // firstOrError turns the rating stream into a Single so zip can complete. An empty stream
        // becomes an error.
        val ratingRequest = getRecipeRatingUseCase
            .observe(GetRecipeRatingUseCase.Params(params.recipeId))
            .firstOrError()
        val favoritesRequest = culinaryFeedbackRepository
            .getFavoriteRecipesByIds(listOf(params.recipeId))
            .firstOrError()

        // zip emits only after all three requests succeed, and any single failure fails the whole
        // result.
        return Single
            .zip(recipeRequest, ratingRequest, favoritesRequest) { recipe, rating, favorites ->
                recipe.mapWithFavorites(favorites).copy(userRating = rating)
            }
    }

    private fun Recipe.mapWithFavorites(favoritesList: List<RecipeFavorite>): Recipe {
        // An empty list or no matching id returns the recipe as loaded, so its existing
        // userFavorite is kept.
        val favorite = favoritesList.firstOrNull { it.recipeId == id } ?: return this
        return copy(userFavorite = favorite)
    }

    data class Params(val recipeId: String)
}
