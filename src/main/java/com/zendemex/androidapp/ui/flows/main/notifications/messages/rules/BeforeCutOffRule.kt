/*
 * Emits whether the current time is still before the active subscription's next cutoff date, read
 * once from a single subscription lookup.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules

import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase
import com.zendemex.androidapp.util.DateTimeUtils
import io.reactivex.rxjava3.core.Observable

class BeforeCutOffRule(
    private val dateTimeUtils: DateTimeUtils,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) : MessagesRules {

    /**
     * As in the other rules, a failed subscription lookup or an unparsable date yields false.
     */
    override fun apply(): Observable<Boolean> {
        return getCurrentActiveSubscriptionUseCase
            .build(Unit)
            .toObservable()
            .map { subscription ->
                if (subscription.nextCutoffDate.isNullOrEmpty()) {
                    // A missing or empty cutoff date counts as "not before cutoff" instead of
                    // reaching the parser.
                    false
                } else {
                    // isBefore is strict, so at the exact cutoff instant the rule is already
                    // false. Both sides are ZonedDateTime, so the comparison is by instant, not by
                    // local clock fields.
                    Clock.nowAsZonedDateTime().isBefore(dateTimeUtils.fromString(subscription.nextCutoffDate, "yyyy-MM-dd'T'HH:mm:ssZ"))
                }
            }
            .onErrorReturnItem(false)
    }
}
