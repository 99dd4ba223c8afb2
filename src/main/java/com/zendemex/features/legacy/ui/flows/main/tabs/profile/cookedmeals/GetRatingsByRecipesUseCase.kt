/*
 * Attaches the signed-in user's own rating to each recipe in a list. The list comes back unchanged
 * when there is nothing to look up or when the lookup fails.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals

import com.zendemex.domain.customer.UserManager
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetRatingsByRecipesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val userManager: UserManager
) : UseCase<GetRatingsByRecipesUseCase.Params, List<Recipe>> {

    class Params(internal val recipeList: List<Recipe>)

    override fun get(params: Params): Single<List<Recipe>> {
        /**
         * With no recipes or no authorized user, no request is made and the input list is returned
         * as is.
         */
        return if (params.recipeList.isEmpty() || !userManager.isUserAuthorized) {
            Single.just(params.recipeList)
        } else {
            val ids = params.recipeList.map { recipe -> recipe.id }
            // Only the first emission of the ratings stream is used. An empty stream ends in an
            // error, which the fallback below turns into the original unrated list.
            culinaryFeedbackRepository.getRecipeRatingByIds(ids)
                .firstOrError()
                .map { ratings ->
                    val ratingsMap = ratings.associateBy { it.recipeId }
                    // If several ratings share a recipeId, the last one wins. Recipes with no
                    // rating get RecipeRating.EMPTY.
                    params.recipeList.map { recipe ->
                        recipe.copy(userRating = ratingsMap[recipe.id] ?: RecipeRating.EMPTY)
                    }
                }
                .onErrorResumeNext { Single.just(params.recipeList) }
        }
    }
}
