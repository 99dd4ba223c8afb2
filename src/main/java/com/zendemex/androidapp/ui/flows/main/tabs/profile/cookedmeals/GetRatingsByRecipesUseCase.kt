/*
 * Sets the current user's rating on each recipe, with all ratings fetched in one call by recipe
 * ids. Recipes without a returned rating get RecipeRating.EMPTY. An empty list or an unauthorized
 * user gets the input back without a repository call. A repository error also falls back to the
 * unchanged list.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals

import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.model.Recipe
import io.reactivex.rxjava3.core.Single

class GetRatingsByRecipesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val userManager: UserManager,
) {

    fun build(params: Params): Single<List<Recipe>> {
        val recipes = params.recipeList

        return if (recipes.isNotEmpty() && userManager.isUserAuthorized()) {
            // Only the first emission is used. If the stream ends without emitting, the resulting
            // error falls back to the unrated list.
            culinaryFeedbackRepository.getRecipeRatingByIds(recipes.map { it.id })
                .firstOrError()
                .map { buildRatings(recipes, it) }
                .onErrorResumeNext { Single.just(recipes) }
        } else {
            Single.just(recipes)
        }
    }

    private fun buildRatings(recipes: List<Recipe>, ratings: List<RecipeRating>): List<Recipe> {
        // If several ratings share a recipeId, associateBy keeps the last one.
        val ratingsMap = ratings.associateBy { it.recipeId }
        return recipes.map { recipe ->
            recipe.copy(rating = ratingsMap[recipe.id] ?: RecipeRating.EMPTY)
        }
    }

    class Params(
        internal val recipeList: List<Recipe>
    )
}
