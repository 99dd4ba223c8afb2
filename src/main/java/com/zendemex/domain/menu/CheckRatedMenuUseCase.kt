/*
 * Emits whether every chosen recipe of a delivered week has been rated. Each emitted subscription
 * triggers a check. The delivery date's status first decides whether to load the week's menu at
 * all. If it does, ratings for the menu's chosen recipes are fetched and compared against them.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Observable

class CheckRatedMenuUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val getMenuUseCase: GetMenuUseCase
) {

    fun build(params: Params): Observable<Boolean> {
        return subscriptionRepository.getSubscription(params.subscriptionId)
            .map { shouldLoadUserFeedback(params.deliveryDate) }
            .flatMap { shouldLoad ->
                if (shouldLoad) {
                    getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.deliveryDate.id))
                        .firstOrError()
                        .flatMapObservable(::isAllRecipesRated)
                        .onErrorReturn { false }
                } else {
                    Observable.just(false)
                }
            }
    }

    private fun isAllRecipesRated(menu: Menu): Observable<Boolean> {
        return with(menu.getChosenRecipes()) {
            // With no chosen recipes the answer is false and the ratings repository is not
            // queried.
            if (isEmpty()) {
                return@with Observable.just(false)
            }

            culinaryFeedbackRepository.getRecipeRatingByIds(map { it.id })
                .map { ratings ->
                    ratings.size == this.size && ratings.firstOrNull { it.rating == 0 } == null
                }
        }
    }

    /**
     * Ratings are checked only for a delivered week in the rating sub-status with meal choice
     * disabled.
     */
    private fun shouldLoadUserFeedback(deliveryDate: DeliveryDate): Boolean {
        return deliveryDate.subStatus == DeliveryDate.SubStatus.RATING &&
            deliveryDate.status == DeliveryDate.Status.DELIVERED &&
            !deliveryDate.isMealChoiceEnabled
    }

    class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDate
    )
}
