/*
 * Wraps a subscription's delivery dates in a type that records whether the subscription is active.
 * Each list emitted by GetHomeDeliveryDatesUseCase is mapped through switchMap into one
 * DeliveryDateType. For an active subscription the dates pass through unchanged. An inactive one
 * gets an empty list, even though the upstream dates are still loaded.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeDeliveryDatesBasedOnSubscriptionUseCase(
    private val getHomeDeliveryDatesUseCase: GetHomeDeliveryDatesUseCase
) : ObservableUseCase<GetHomeDeliveryDatesBasedOnSubscriptionUseCase.Params, GetHomeDeliveryDatesBasedOnSubscriptionUseCase.DeliveryDateType> {

    override fun observe(params: Params): Observable<DeliveryDateType> =
        getHomeDeliveryDatesUseCase.observe(GetHomeDeliveryDatesUseCase.Params(params.subscriptionId))
            .switchMap { deliveryDateList ->
                Observable.just(
                    when {
                        // The active flag comes from params and is fixed for the whole stream, so
                        // a change in subscription state needs a new observe call.
                        params.isSubscriptionActive -> DeliveryDateType.ActiveSubscription(deliveryDateList)
                        else -> DeliveryDateType.CancelledSubscription(emptyList())
                    }
                )
            }

    sealed class DeliveryDateType(open val deliveryDates: List<DeliveryDate>) {
        data class ActiveSubscription(override val deliveryDates: List<DeliveryDate>) : DeliveryDateType(deliveryDates)
        data class CancelledSubscription(override val deliveryDates: List<DeliveryDate>) : DeliveryDateType(deliveryDates)
    }

    data class Params(val subscriptionId: String, val isSubscriptionActive: Boolean)
}
