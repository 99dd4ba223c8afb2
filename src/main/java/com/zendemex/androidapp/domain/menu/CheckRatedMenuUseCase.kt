/*
 * Emits whether every chosen recipe in a delivered week's menu has been rated. The subscription is
 * fetched first, but only the delivery date decides whether to go further. If feedback applies,
 * that week's menu is loaded once and its chosen recipe ids are looked up in the culinary feedback
 * ratings. A failure in the menu or rating step yields false instead of an error.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Observable

class CheckRatedMenuUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    internal val getMenuUseCase: GetMenuUseCase
) {

    /**
     * Each subscription emission is mapped to the same delivery-date check; the subscription
     * itself is not read.
     */
    fun build(params: Params): Observable<Boolean> = subscriptionRepository.getSubscription(params.subscriptionId)
        .map { shouldLoadUserFeedback(params.deliveryDate) }
        .flatMap { shouldLoadUserFeedback ->
            if (shouldLoadUserFeedback) {
                getMenuUseCase.build(
                    GetMenuUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        week = params.deliveryDate.id
                    )
                )
                    .firstOrError()
                    .flatMapObservable { menu -> isAllRecipesRated(menu) }
                    .onErrorReturn { false }
            } else {
                Observable.just(false)
            }
        }

    internal fun shouldLoadUserFeedback(raw: DeliveryDateRaw) =
        raw.subStatus == DeliveryDateRaw.SubStatusRaw.RATING &&
            raw.status == DeliveryDateRaw.StatusRaw.DELIVERED &&
            !raw.isMealChoiceEnabled

    internal fun isAllRecipesRated(menu: Menu) = with(menu.chosenRecipes) {
        // A menu with no chosen recipes counts as not rated.
        if (isEmpty()) {
            Observable.just(false)
        } else {
            // Gives true only if ratings come back for as many recipes as were chosen and none of
            // them is 0; for example, three chosen recipes rated 4, 5 and 0 give false.
            culinaryFeedbackRepository.getRecipeRatingByIds(recipeIds = map { it.id })
                .map { it.size == size && it.all { it.rating != 0 } }
        }
    }

    class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDateRaw
    )
}
