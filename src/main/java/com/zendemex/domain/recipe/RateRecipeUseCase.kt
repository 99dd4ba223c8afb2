/*
 * Saves a user's rating and comment for a recipe, then refreshes the menus that contain it. build
 * rejects a zero rating up front and reads the stored rating once. It writes only when the rating
 * or the comment differs, and it starts the menu update only after the write completes.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.menu.UpdateMenusWithRecipeUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RateRecipeUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val updateMenusWithRecipeUseCase: UpdateMenusWithRecipeUseCase
) {

    fun build(params: Params): Completable {
        // A zero rating fails at once without touching the repository. Any other value, including
        // a negative one, passes this check.
        if (params.rating == 0) {
            return Completable.error(IllegalArgumentException("Rating is not valid"))
        }

        return getCurrentRating(params.recipeId)
            .flatMapCompletable { rating -> rateRecipeIfNeeded(params, rating) }
    }

    private fun rateRecipeIfNeeded(
        params: Params,
        rating: RecipeRating
    ): Completable {
        // Unchanged input completes with no write and no menu update. For example, a stored 4 with
        // an empty comment matches params of 4 with the default empty comment.
        return if (rating.rating == params.rating && rating.comment == params.comment) {
            Completable.complete()
        } else {
            culinaryFeedbackRepository.rateRecipe(
                params.recipeId,
                params.rating,
                params.comment,
                params.origin,
                params.menuId
            ).andThen(
                Completable.defer {
                    // Deferred so the menu use case is built only after rateRecipe completes, and
                    // never when rateRecipe errors.
                    updateMenusWithRecipeUseCase.build(UpdateMenusWithRecipeUseCase.Params(params.recipeId))
                }
            )
        }
    }

    private fun getCurrentRating(recipeId: String): Single<RecipeRating> =
        culinaryFeedbackRepository
            .getRecipeRatingById(recipeId)
            .firstOrError()

    class Params(
        val recipeId: String,
        val rating: Int,
        val origin: RecipeRatingOrigin,
        val comment: String = "",
        val menuId: String? = null
    )
}
