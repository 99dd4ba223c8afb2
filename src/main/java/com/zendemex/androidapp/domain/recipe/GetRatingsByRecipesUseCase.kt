/*
 * Attaches the signed-in user's own ratings and comments to a list of recipes by mutating the
 * recipes in place. For a non-empty list with an authorized user, it requests ratings for all
 * recipe ids, takes the first emission and copies each rating onto the matching recipe. In every
 * other case, including any error, it emits the original list unchanged.
 */
package com.zendemex.androidapp.domain.recipe

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeRating
import com.zendemex.androidapp.data.manager.UserManager
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository
import io.reactivex.rxjava3.core.Single

class GetRatingsByRecipesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val userManager: UserManager
) {
    class Params(
        internal val recipeList: List<RecipeRawOld>
    )

    fun build(params: Params): Single<List<RecipeRawOld>> = params.recipeList.let { recipeList ->
        if (recipeList.isNotEmpty() && userManager.isUserAuthorized()) {
            // With duplicate ids, associateBy keeps only the last recipe, so earlier duplicates
            // never receive a rating.
            val mappedTrendingRecipies = recipeList.associateBy { it.id }
            val recipesIds = recipeList.map { it.id }

            culinaryFeedbackRepository.getRecipeRatingByIds(recipesIds)
                .firstOrError()
                .map { featuredFeedbacks ->
                    featuredFeedbacks.forEach { feedback ->
                        mappedTrendingRecipies[feedback.recipeId]?.userRating =
                            RecipeRating(feedback.rating, feedback.comment)
                    }
                    // The same list instance is returned, now carrying the ratings; feedback whose
                    // recipeId is not in the map is skipped.
                    recipeList
                }
                // In case of any failure continue to show the recipes, without ratings.
                .onErrorResumeNext {
                    Single.just(recipeList)
                }
        } else {
            Single.just(recipeList)
        }
    }
}
