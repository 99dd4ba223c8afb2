/*
 * Decides whether a message may show after delivery. It looks up the active subscription, fetches
 * that subscription's current delivery date by its id, and emits true only when the date's status
 * is DELIVERED.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentDeliveryDateUseCase
import io.reactivex.rxjava3.core.Observable

class AfterDeliveryRule(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getCurrentDeliveryDateUseCase: GetCurrentDeliveryDateUseCase
) : MessagesRules {

    override fun apply(): Observable<Boolean> {
        // Only the first delivery date emitted is used, so the rule yields at most one value. A
        // failure in either lookup becomes false rather than an error.
        return getCurrentActiveSubscriptionUseCase
            .build(Unit)
            .flatMapObservable { getCurrentDeliveryDateUseCase.build(GetCurrentDeliveryDateUseCase.Params(it.id)) }
            .take(1)
            .map { deliveryDate -> deliveryDate.status == DeliveryDateRaw.StatusRaw.DELIVERED }
            .onErrorReturnItem(false)
    }
}
