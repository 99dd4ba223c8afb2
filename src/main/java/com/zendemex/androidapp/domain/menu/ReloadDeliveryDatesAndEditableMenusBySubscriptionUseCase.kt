/*
 * Reloads a subscription's delivery dates, then reloads the menu of each date whose meal choice is
 * enabled. After the date reload succeeds, the first stored list of dates is read and split into
 * single dates. Those dates are filtered, and one menu reload is started per remaining date. A
 * single Unit is emitted once every reload has finished.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import io.reactivex.rxjava3.core.Single

class ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val reloadDeliveryDatesBySubscriptionUseCase: ReloadDeliveryDatesBySubscriptionUseCase,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase
) {

    class Params(val subscriptionId: String)

    fun build(params: Params): Single<Unit> {
        return reloadDeliveryDatesBySubscriptionUseCase
            .build(
                ReloadDeliveryDatesBySubscriptionUseCase.Params(params.subscriptionId)
            )
            .flatMap {
                // firstOrError takes the current stored list and fails if the repository stream
                // completes without one.
                deliveryDateRepository
                    .getAllDeliveryDatesBySubscription(params.subscriptionId)
                    .firstOrError()
            }
            .flattenAsObservable { it }
            .filter { it.isMealChoiceEnabled }
            .flatMap { deliveryDate ->
                reloadMenuBySubscriptionUseCase.build(
                    ReloadMenuBySubscriptionUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = deliveryDate.id
                    )
                )
                    .toObservable()
                    .onErrorReturn { Unit }
            }
            .toList()
            .map { Unit }
    }
}
