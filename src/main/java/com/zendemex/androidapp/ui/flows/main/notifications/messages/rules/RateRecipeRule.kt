/*
 * Decides whether to prompt for recipe ratings. It checks the active subscription's previous-week
 * delivery, not the current one.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetPreviousWeekDeliveryDateUseCase
import io.reactivex.rxjava3.core.Observable

class RateRecipeRule(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getPreviousWeekDeliveryDateUseCase: GetPreviousWeekDeliveryDateUseCase
) : MessagesRules {

    override fun apply(): Observable<Boolean> {
        // Only the first delivery date emitted counts. It must be DELIVERED and carry the RATING
        // sub-status, and any lookup failure yields false.
        return getCurrentActiveSubscriptionUseCase
            .build(Unit)
            .flatMapObservable { getPreviousWeekDeliveryDateUseCase.build(GetPreviousWeekDeliveryDateUseCase.Params(it.id)) }
            .take(1)
            .map { it.status == DeliveryDateRaw.StatusRaw.DELIVERED && it.subStatus == DeliveryDateRaw.SubStatusRaw.RATING }
            .onErrorReturnItem(false)
    }
}
