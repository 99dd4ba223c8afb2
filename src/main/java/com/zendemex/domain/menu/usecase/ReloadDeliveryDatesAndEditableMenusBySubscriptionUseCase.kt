/*
 * Reloads a subscription's delivery dates, then reloads the menu for each stored delivery date
 * that has meal choice enabled. The date reload must complete before the repository is read. Menu
 * reloads are merged through flatMap, so they do not wait on one another, and the Completable ends
 * once all of them have ended. An empty or fully filtered list completes at once.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val reloadDeliveryDatesBySubscriptionUseCase: ReloadDeliveryDatesBySubscriptionUseCase,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase
) : CompletableUseCase<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase.Params> {

    override fun execute(params: Params): Completable {
        return reloadDeliveryDatesBySubscriptionUseCase.execute(
            ReloadDeliveryDatesBySubscriptionUseCase.Params(params.subscriptionId)
        ).andThen(
            Single.defer {
                // Deferred so the repository is only queried after the date reload completes.
                // firstOrError takes the first emitted list and fails if the stream ends without
                // one.
                deliveryDateRepository.getAllDeliveryDatesBySubscription(params.subscriptionId).firstOrError()
            }
        ).flattenAsObservable { it }
            .filter { it.isMealChoiceEnabled }
            .flatMap { deliveryDate ->
                // A failed menu reload for one date does not stop the others
                reloadMenuBySubscriptionUseCase.execute(
                    ReloadMenuBySubscriptionUseCase.Params(params.subscriptionId, deliveryDate.id)
                ).andThen(
                    Observable.just(Unit)
                ).onErrorReturn {}
            }
            .toList()
            .ignoreElement()
    }

    data class Params(val subscriptionId: String)
}
