/*
 * Builds a stream of custom-box info by joining a subscription with one of its delivery dates. The
 * subscription result becomes an Observable and is combined with the delivery-date stream.
 */
package com.zendemex.androidapp.domain.subscription.menu.custombox

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase

import io.reactivex.rxjava3.core.Observable

class GetCustomBoxInfoUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {
    fun build(params: Params): Observable<CustomBoxInfo> {
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either emits, reusing the other's latest value; an error from either ends the stream.
        return Observable.combineLatest(
            getSubscriptionUseCase.build(
                GetSubscriptionUseCase.Params(
                    params.subscriptionId,
                    false
                )
            ).toObservable(),
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.deliveryDateId
                )
            ),
            { subscription, deliveryDate ->
                CustomBoxInfo(
                    customBoxDomain = CustomBoxDomain(
                        productType = subscription.productType,
                        cutoffDate = deliveryDate.cutoffDate,
                        status = deliveryDate.status
                    )
                )
            }
        )
    }

    /**
     * subscriptionId goes to both lookups; deliveryDateId only to the delivery-date one.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
