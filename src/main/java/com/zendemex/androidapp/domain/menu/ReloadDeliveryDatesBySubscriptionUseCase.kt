/*
 * Rebuilds a subscription's delivery dates. The stored dates are cleared first, and only once that
 * completes is the fetch use case subscribed to. Its first emission is reported as Unit.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase
import io.reactivex.rxjava3.core.Single

class ReloadDeliveryDatesBySubscriptionUseCase(

    private val deliveryDateRepository: DeliveryDateRepository,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) {

    data class Params(val subscriptionId: String)

    fun build(params: Params): Single<Unit> {

        with(params) {
            // A failed clear skips the fetch; a fetch stream that completes without emitting makes
            // firstOrError fail the Single.
            return deliveryDateRepository
                .clearDeliveryDatesBySubscription(subscriptionId)
                .andThen(
                    getDeliveryDatesUseCase.build(
                        GetDeliveryDatesUseCase.Params(
                            subscriptionId
                        )
                    ).firstOrError()
                )
                .map { Unit }
        }
    }
}
