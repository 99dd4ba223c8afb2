/*
 * Applies a one-off SKU change to one subscription week and then emits that week's delivery date.
 * The SKU change goes through first. On a successful response, the stored delivery date for the
 * week is cleared and the menu is reloaded. Then the delivery date is read once.
 */
package com.zendemex.androidapp.domain.experiment.manageweek

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.ReloadMenuBySubscriptionUseCase
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

class GetOneOffChangeBoxSizeUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase
) {
    /**
     * The delivery-option and extra-parameter slots are passed as null, so only the SKU changes;
     * an unsuccessful response ends the Single with an error before any later step runs.
     */
    fun build(params: Params): Single<DeliveryDateRaw> {
        val weekId = params.weekId
        val subscriptionId = params.subscriptionId
        return subscriptionRepository
            .applyOneOffChanges(subscriptionId, weekId, params.sku, null, null)
            .flatMap { changeBoxResponse ->
                if (changeBoxResponse.isSuccessful) {
                    // Cleared before the reload and the lookup, so the date read at the end is not
                    // the value stored before the change.
                    deliveryDateRepository.clearDeliveryDate(subscriptionId,weekId)
                    // A failed menu reload is replaced with a value by onErrorReturn, so the
                    // delivery date lookup still runs.
                    reloadMenuBySubscriptionUseCase.build(ReloadMenuBySubscriptionUseCase.Params(subscriptionId, weekId))
                        .onErrorReturn { Single.just(Unit) }
                        .flatMap {
                            // firstOrError takes the first emitted date; a stream that completes
                            // without one fails the Single.
                            getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(subscriptionId, weekId))
                                .firstOrError()
                        }
                } else {
                    // A throw inside the flatMap mapper is turned by RxJava into an onError
                    // carrying a bare Throwable.
                    throw Throwable()
                }
            }
    }

    class Params(val subscriptionId: String, val weekId: String, val sku: String)
}
