/*
 * Fetches the delivery date for a subscription and week, then reloads the menu and after that the
 * meal selections, completing once both reloads finish.
 */
package com.zendemex.delivery.actions.handlers.inner

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.menu.usecase.ReloadMenuBySubscriptionUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository

import io.reactivex.rxjava3.core.Completable

class ReloadMenuAction(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase,
    private val selectionRepository: MealsSelectionRepository,
) {
    /**
     * A failed menu reload is swallowed by onErrorReturn, so the selection reload still runs. An
     * error while fetching the date or reloading selections fails the Completable, and a date
     * stream that ends without emitting fails at firstOrError before either reload.
     */
    fun reload(subscriptionId: String, weekId: String): Completable =
        deliveryDateRepository.getDeliveryDate(subscriptionId, weekId, true)
            .firstOrError()
            .flatMap { date ->
                reloadMenuBySubscriptionUseCase.execute(
                    ReloadMenuBySubscriptionUseCase.Params(subscriptionId, weekId)
                ).toSingle { date }
                    .onErrorReturn { date }
            }.concatMap { date ->
                selectionRepository.reload(weekId, subscriptionId)
                    .toSingle { date }
            }.ignoreElement()
}
