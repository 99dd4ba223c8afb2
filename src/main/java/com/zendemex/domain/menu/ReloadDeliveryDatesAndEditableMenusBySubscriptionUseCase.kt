/*
 * Refreshes the delivery dates of one subscription and then refreshes the menu of each date that
 * allows meal choice. The date reload must finish before the repository is read, so the menus are
 * reloaded against the fresh list of dates.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import io.reactivex.rxjava3.core.Single

@JvmSuppressWildcards
class ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val reloadDeliveryDatesBySubscriptionUseCase: ReloadDeliveryDatesBySubscriptionUseCase,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase
) {

    /**
     * A failure in the date reload or the repository read fails the whole Single, but a failure in
     * one date's menu reload is swallowed, so the other dates still reload. The menu reloads run
     * concurrently and in no fixed order, and toList waits for all of them. With no eligible
     * dates, it still emits Unit.
     */
    fun build(params: Params): Single<Unit> =
        reloadDeliveryDatesBySubscriptionUseCase.build(ReloadDeliveryDatesBySubscriptionUseCase.Params(params.subscriptionId))
            .flatMap { deliveryDateRepository.getAllDeliveryDatesBySubscription(params.subscriptionId).firstOrError() }
            .flattenAsObservable { it }
            .filter { it.isMealChoiceEnabled }
            .flatMap { deliveryDate ->
                reloadMenuBySubscriptionUseCase.build(ReloadMenuBySubscriptionUseCase.Params(params.subscriptionId, deliveryDate.id))
                    .toObservable()
                    .onErrorReturn {}
            }
            .toList()
            .map { }

    class Params(val subscriptionId: String)
}
