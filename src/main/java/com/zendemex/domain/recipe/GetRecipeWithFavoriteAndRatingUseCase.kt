/*
 * Loads one recipe together with its rating and favorite state, merging three separate requests
 * into one Recipe. The rating and favorites streams are cut to their first value. If any source
 * errors, or either stream ends empty, the whole Single fails, with no fallback.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.model.Recipe

import io.reactivex.rxjava3.core.Single

class GetRecipeWithFavoriteAndRatingUseCase(
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository
) {
    fun build(params: Params): Single<Recipe> {
        // zip subscribes to all three sources and emits only once each one has produced a value.
        return Single.zip(
            getRecipeByIdUseCase.build(GetRecipeByIdUseCase.Params(params.recipeId)),
            getRecipeRatingUseCase.build(GetRecipeRatingUseCase.Params(params.recipeId)).firstOrError(),
            culinaryFeedbackRepository.getFavoriteRecipesByIds(listOf(params.recipeId)).firstOrError()
        ) { recipe, recipeRating: RecipeRating, favoritesList ->
            mapWithFavorites(recipe, favoritesList).copy(userRating = recipeRating)
        }
    }

    private fun mapWithFavorites(recipe: Recipe, favorites: List<RecipeFavorite>): Recipe {
        // With no matching favorite, the recipe's existing userFavorite stays as it was instead of
        // being set to EMPTY.
        return favorites.firstOrNull { it.recipeId == recipe.id }?.let { recipe.copy(userFavorite = it) } ?: recipe
    }

    data class Params(val recipeId: String)
}
