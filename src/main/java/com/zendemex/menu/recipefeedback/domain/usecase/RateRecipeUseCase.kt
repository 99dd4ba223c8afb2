/*
 * Submits a user's recipe rating and comment, and skips the write when they match the stored
 * feedback. execute rejects a zero rating, then reads the first current rating the repository
 * emits. Only if the rating or the comment differs does it save through the repository, then
 * update menus for the recipe, then update past deliveries. Each step starts only after the
 * previous one completes, and a failure stops the chain.
 */
package com.zendemex.menu.recipefeedback.domain.usecase

import com.zendemex.domain.menu.usecase.UpdateMenusWithRecipeUseCase
import com.zendemex.food.pastdeliveries.api.domain.usecase.UpdatePastDeliveriesRateAndReviewUseCase
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RateRecipeUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val updatePastDeliveriesRateAndReviewUseCase: UpdatePastDeliveriesRateAndReviewUseCase,
    private val updateMenusWithRecipeUseCase: UpdateMenusWithRecipeUseCase
) : CompletableUseCase<RateRecipeUseCase.Params> {

    /**
     * Example: with a stored rating of 4 and comment "tasty", params of 4 and "tasty" complete
     * without any write, while params of 5 and "tasty" run the full save chain.
     */
    override fun execute(params: Params): Completable {
        // A rating of 0 means the user has not rated the recipe
        return if (params.rating == 0) {
            Completable.error(IllegalArgumentException("Rating is not valid"))
        } else {
            getCurrentRating(params.recipeId).flatMapCompletable { currentRating ->
                if (currentRating.hasSameFeedback(params.rating, params.comment))
                    Completable.complete()
                else
                    rateRecipe(params)
            }
        }
    }

    private fun RecipeRating.hasSameFeedback(newRating: Int, newComment: String) =
        rating == newRating && comment == newComment

    private fun rateRecipe(params: Params) = culinaryFeedbackRepository.rateRecipe(
        params.recipeId,
        params.rating,
        params.comment,
        params.originName,
        params.weekId,
        params.menuId
    )
        .andThen(Completable.defer { updateMenusWithRecipeUseCase.execute(UpdateMenusWithRecipeUseCase.Params(params.recipeId)) })
        .andThen(
            Completable.defer {
                updatePastDeliveriesRateAndReviewUseCase.execute(
                    UpdatePastDeliveriesRateAndReviewUseCase.Params(
                        params.weekId,
                        params.recipeId,
                        params.rating,
                        params.comment
                    )
                )
            }
        )

    private fun getCurrentRating(recipeId: String): Single<RecipeRating> {
        // firstOrError takes only the first emission, so a source that completes empty makes
        // execute fail with NoSuchElementException.
        return culinaryFeedbackRepository.getRecipeRatingById(recipeId).firstOrError()
    }

    data class Params(
        val recipeId: String,
        val rating: Int,
        val originName: String,
        val comment: String = "",
        val weekId: String,
        val menuId: String? = null
    )
}
