/*
 * Submits a rating for a recipe, then returns the submitted rating, comment and recipe id once the
 * repository call completes.
 */
package com.zendemex.androidapp.domain.culinaryfeedback

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRating
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository

import io.reactivex.rxjava3.core.Single

class RateRecipeUseCase(private val culinaryFeedbackRepository: CulinaryFeedbackRepository) {

    fun build(params: Params): Single<CustomerRecipeRating> =
        if (params.rating == 0) {
            Single.error(IllegalArgumentException("Rating is not valid"))
        } else {
            // menuId is forwarded as the repository's orderId.
            culinaryFeedbackRepository.rateRecipe(
                recipeId = params.recipeId,
                rating = params.rating,
                comment = params.comment,
                origin = params.origin,
                orderId = params.menuId
            )
                .toSingle { CustomerRecipeRating(params.rating, params.comment, params.recipeId) }
        }

    class Params(
        internal val recipeId: String,
        internal val rating: Int,
        internal val origin: CulinaryFeedbackRepository.Origin,
        internal val comment: String = "",
        internal val menuId: String? = null
    )
}
