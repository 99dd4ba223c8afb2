/*
 * Builds a live delivery status for one week. It loads the current subscription, observes that
 * subscription's delivery date for the given week id, and turns each emitted date into a status
 * through the factory. Both steps use switchMap, so a newer upstream emission cancels the inner
 * stream of the previous one.
 */
package com.zendemex.core.deliverystatusinfo.domain

import com.zendemex.deliverystatusinfo.DeliveryStatusInfoProvider
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatusInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase

import io.reactivex.rxjava3.core.Observable

class DefaultDeliveryStatusInfoProvider(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val factory: DeliveryStatusFactory
) : DeliveryStatusInfoProvider {
    override fun getDeliveryStatusInfo(weekId: String): Observable<DeliveryStatusInfo> {
        return getCurrentSubscriptionUseCase.get(Unit)
            .toObservable()
            .switchMap { getDeliveryStatus(it, weekId) }
    }

    private fun getDeliveryStatus(
        subscription: Subscription,
        weekId: String
    ): Observable<DeliveryStatusInfo> {
        // The week id is passed in the delivery date id slot of the params.
        return getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscription.id, weekId))
            .switchMap { factory.getDeliveryStatusInfo(it) }
    }
}
