/*
 * Emits whether the delivery check-in should open by itself on past deliveries for one delivery
 * date. observe combines four streams: the allowed check, the shown-for-week flag, the
 * automatic-show flag and the last stored week id. Each combination first passes the week check in
 * checkIfShouldShownForWeek, then writes the flags in updateFlagsWithWeekShown, and only then
 * computes its answer.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInAutomaticallyFlag
import com.zendemex.core.deliverycheckin.domain.flag.WasDeliveryCheckInShownForWeekFlag
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.LastShownDeliveryCheckInAutomaticallyWeekIdFlag
import io.reactivex.rxjava3.core.Observable

internal class DefaultShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase(
    private val isDeliveryCheckInAllowedUseCase: IsDeliveryCheckInAllowedUseCase,
    private val shouldShowDeliveryCheckInAutomaticallyFlag: ShouldShowDeliveryCheckInAutomaticallyFlag,
    private val wasDeliveryCheckInShownForWeekFlag: WasDeliveryCheckInShownForWeekFlag,
    private val lastShownDeliveryCheckInAutomaticallyWeekIdFlag: LastShownDeliveryCheckInAutomaticallyWeekIdFlag
) : ShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase {

    override fun observe(
        params: ShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase.Params
    ): Observable<Boolean> =
        Observable.combineLatest(
            isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId),
            wasDeliveryCheckInShownForWeekFlag.observe(params.deliveryDateId),
            shouldShowDeliveryCheckInAutomaticallyFlag.observe(),
            lastShownDeliveryCheckInAutomaticallyWeekIdFlag.observe()
        ) { isAllowed, wasShown, showDeliveryCheckInAutomatically, lastShownDeliveryCheckInAutomaticallyWeekId ->
            val shouldShownForWeek = checkIfShouldShownForWeek(
                showDeliveryCheckInAutomatically,
                lastShownDeliveryCheckInAutomaticallyWeekId
            )

            // Returning false here also skips the flag writes, so the stored week id stays
            // unchanged.
            if (!shouldShownForWeek) return@combineLatest false

            updateFlagsWithWeekShown(
                lastShownDeliveryCheckInAutomaticallyWeekId = lastShownDeliveryCheckInAutomaticallyWeekId,
                incomingDeliveryDateId = params.deliveryDateId
            )
            // Uses the automatic flag as read before the writes above: with that flag false and a
            // blank stored id, the week check passes and the incoming id is stored, yet the result
            // is still false.
            isAllowed && !wasShown && showDeliveryCheckInAutomatically
        }

    private fun isDeliveryCheckInAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> =
        isDeliveryCheckInAllowedUseCase.get(
            IsDeliveryCheckInAllowedUseCase.Params(subscriptionId, deliveryDateId)
        ).toObservable()

    private fun checkIfShouldShownForWeek(
        showDeliveryCheckInAutomatically: Boolean,
        lastShownDeliveryCheckInAutomaticallyWeekId: String
    ): Boolean {
        if (showDeliveryCheckInAutomatically) return true

        if (lastShownDeliveryCheckInAutomaticallyWeekId.isBlank()) return true

        // The stored id is matched against YearWeek.now() as plain text, so both must use the same
        // string form to count as the same week.
        val currentWeekId = YearWeek.now().toString()
        val alreadyShownThisWeek = currentWeekId == lastShownDeliveryCheckInAutomaticallyWeekId

        return !alreadyShownThisWeek
    }

    private fun updateFlagsWithWeekShown(
        lastShownDeliveryCheckInAutomaticallyWeekId: String,
        incomingDeliveryDateId: String
    ) {
        val flowStarted = lastShownDeliveryCheckInAutomaticallyWeekId.isNotBlank()

        // A blank stored id means nothing is recorded yet, so only the incoming id is written and
        // the automatic flag is left as it is.
        if (!flowStarted) {
            lastShownDeliveryCheckInAutomaticallyWeekIdFlag.update(incomingDeliveryDateId)
        } else if (flowStarted && lastShownDeliveryCheckInAutomaticallyWeekId != incomingDeliveryDateId) {
            resetFlow(incomingDeliveryDateId)
        }
    }

    /**
     * Turning the automatic flag back on makes the next week check pass at once.
     */
    private fun resetFlow(incomingDeliveryDateId: String) {
        lastShownDeliveryCheckInAutomaticallyWeekIdFlag.update(incomingDeliveryDateId)
        shouldShowDeliveryCheckInAutomaticallyFlag.update(true)
    }
}
