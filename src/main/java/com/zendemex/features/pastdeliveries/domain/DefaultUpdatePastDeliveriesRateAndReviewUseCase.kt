/*
 * Saves a rating and comment for a recipe in a past week under the current subscription. execute
 * resolves the subscription, then builds a WeekId and a RecipeFeedback from the params and returns
 * the repository's Completable.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.model.RecipeFeedback
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository
import com.zendemex.food.pastdeliveries.api.domain.usecase.UpdatePastDeliveriesRateAndReviewUseCase
import io.reactivex.rxjava3.core.Completable

internal class DefaultUpdatePastDeliveriesRateAndReviewUseCase(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val pastDeliveriesRepository: PastDeliveriesRepository
) : UpdatePastDeliveriesRateAndReviewUseCase {

    override fun execute(params: UpdatePastDeliveriesRateAndReviewUseCase.Params): Completable =
        getCurrentSubscriptionUseCase.get(Unit).flatMapCompletable { subscription ->
            pastDeliveriesRepository.updateRecipeFeedback(
                weekId = WeekId(id = params.weekId, subscriptionId = subscription.id),
                recipeId = params.recipeId,
                feedback = RecipeFeedback(rating = params.rating, comment = params.comment)
            )
        }
}
