/*
 * Saves a rating and a comment for a recipe from a past week of the current subscription. The
 * subscription is fetched first because the WeekId sent to the repository combines the plain week
 * string from Params with the subscription id. The rating and comment are then wrapped in
 * RecipeFeedback.
 */
package com.zendemex.domain.pastdeliveries

import com.zendemex.domain.pastdeliveries.model.RecipeFeedback
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class UpdatePastDeliveriesRateAndReviewUseCase(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val pastDeliveriesRepository: PastDeliveriesRepository
) : CompletableUseCase<UpdatePastDeliveriesRateAndReviewUseCase.Params> {
    override fun execute(params: Params): Completable {
        return getCurrentSubscriptionUseCase
            .get(Unit)
            .flatMapCompletable { subscription ->
                pastDeliveriesRepository.updateRecipeFeedback(
                    WeekId(params.weekId, subscription.id),
                    params.recipeId,
                    RecipeFeedback(params.rating, params.comment)
                )
            }
    }

    /**
     * Both rating and comment may be null, and they reach RecipeFeedback as they are.
     */
    data class Params(
        val weekId: String,
        val recipeId: String,
        val rating: Int?,
        val comment: String?
    )
}
