/*
 * Emits whether the current time lies in the window from the active subscription's next cutoff to
 * its next delivery, with both ends included. The subscription is read once, and both date strings
 * are parsed with the same pattern before the two bounds are checked.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules

import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase
import com.zendemex.androidapp.util.DateTimeUtils
import io.reactivex.rxjava3.core.Observable

class BetweenCutoffAndDeliveryRule(
    private val dateTimeUtils: DateTimeUtils,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) : MessagesRules {

    /**
     * Errors from the subscription lookup or date parsing yield false, as in the other rules.
     */
    override fun apply(): Observable<Boolean> {
        return getCurrentActiveSubscriptionUseCase
            .build(Unit)
            .toObservable()
            .map { subscription ->
                if (subscription.nextCutoffDate.isNullOrEmpty() || subscription.nextDelivery.isNullOrEmpty()) {
                    false
                } else {
                    val currentDate = Clock.nowAsZonedDateTime()
                    val cutoffDate = dateTimeUtils.fromString(value = subscription.nextCutoffDate, pattern = "yyyy-MM-dd'T'HH:mm:ssZ")
                    val deliveryDate = dateTimeUtils.fromString(value = subscription.nextDelivery, pattern = "yyyy-MM-dd'T'HH:mm:ssZ")
                    // Including isEqual makes the lower bound inclusive. The exact cutoff instant
                    // counts as inside this window, while BeforeCutOffRule is already false at
                    // that instant.
                    val afterCutoffDate = currentDate.isAfter(cutoffDate) || currentDate.isEqual(cutoffDate)
                    val beforeDeliveryDate = currentDate.isBefore(deliveryDate) || currentDate.isEqual(deliveryDate)
                    // If the delivery date were earlier than the cutoff, no time could meet both
                    // checks, so the result would stay false.
                    afterCutoffDate && beforeDeliveryDate
                }
            }
            .onErrorReturnItem(false)
    }
}
