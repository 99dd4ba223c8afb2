/*
 * Decides whether delivery check-in should open automatically for a delivery. It combines a
 * current-week check, a permission check and three stored flags into one Boolean stream. While
 * reacting, the combiner also writes to two of those flags: it records the current-week delivery
 * id and re-arms the automatic flag when that id changes. Each result reflects the flag values as
 * received, not the values just written.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInAutomaticallyFlag
import com.zendemex.core.deliverycheckin.domain.flag.WasDeliveryCheckInShownForWeekFlag
import com.zendemex.core.deliverycheckin.domain.usecase.IsCurrentWeekDeliveryUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.LastShownDeliveryCheckInAutomaticallyWeekIdFlag
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase(
    private val isCurrentWeekDeliveryUseCase: IsCurrentWeekDeliveryUseCase,
    private val isDeliveryCheckInAllowedUseCase: IsDeliveryCheckInAllowedUseCase,
    private val shouldShowDeliveryCheckInAutomaticallyFlag: ShouldShowDeliveryCheckInAutomaticallyFlag,
    private val wasDeliveryCheckInShownForWeekFlag: WasDeliveryCheckInShownForWeekFlag,
    private val lastShownDeliveryCheckInAutomaticallyWeekIdFlag: LastShownDeliveryCheckInAutomaticallyWeekIdFlag
) : ObservableUseCase<ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase.Params, Boolean> {

    override fun observe(params: Params): Observable<Boolean> {
        // combineLatest emits only after all five sources have emitted at least once. After that
        // it recomputes on every emission from any source. The two use-case sources each
        // contribute a single value.
        return Observable.combineLatest(
            isCurrentWeekDelivery(params.deliveryDateId),
            isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId),
            wasDeliveryCheckInShownForWeekFlag.observe(params.deliveryDateId),
            shouldShowDeliveryCheckInAutomaticallyFlag.observe(),
            lastShownDeliveryCheckInAutomaticallyWeekIdFlag.observe()
        ) { isCurrentWeekDelivery, isDeliveryCheckInAllowed, wasDeliveryCheckInShownForWeek, shouldShowDeliveryCheckInAutomatically, lastShownDeliveryCheckInAutomaticallyDeliveryId ->
            if (!shouldShowDeliveryCheckInAutomatically && (lastShownDeliveryCheckInAutomaticallyDeliveryId.isNotBlank()) && YearWeek.now().toString() == lastShownDeliveryCheckInAutomaticallyDeliveryId) {
                // Returns early, without writing any flag, when automatic showing is off and the
                // stored id is non-blank and equals YearWeek.now().toString().
                return@combineLatest false
            }
            // On a new current-week delivery, remember it and re-enable the automatic check-in
            if (isCurrentWeekDelivery && lastShownDeliveryCheckInAutomaticallyDeliveryId.isNotBlank()) {
                // Example: with a stored id "A", params.deliveryDateId "B" and a current-week
                // delivery, the code stores "B" and sets the automatic flag to true. An equal id
                // writes nothing.
                if (lastShownDeliveryCheckInAutomaticallyDeliveryId != params.deliveryDateId) {
                    lastShownDeliveryCheckInAutomaticallyWeekIdFlag.update(params.deliveryDateId)
                    shouldShowDeliveryCheckInAutomaticallyFlag.update(true)
                }
            } else if (isCurrentWeekDelivery) {
                // With a blank stored id, the current delivery id is stored and the automatic flag
                // is left unchanged.
                lastShownDeliveryCheckInAutomaticallyWeekIdFlag.update(params.deliveryDateId)
            }
            // Uses the automatic flag as received in this emission, so a true written just above
            // does not change this result.
            return@combineLatest isDeliveryCheckInAllowed && !wasDeliveryCheckInShownForWeek && shouldShowDeliveryCheckInAutomatically
        }
    }

    private fun isCurrentWeekDelivery(deliveryDateId: String): Observable<Boolean> {
        // Both helpers turn one-shot Single results into Observables so they can join
        // combineLatest.
        return isCurrentWeekDeliveryUseCase.get(IsCurrentWeekDeliveryUseCase.Params(deliveryDateId = deliveryDateId))
            .toObservable()
    }

    private fun isDeliveryCheckInAllowed(subscriptionId: String, deliveryDateId: String): Observable<Boolean> {
        return isDeliveryCheckInAllowedUseCase.get(IsDeliveryCheckInAllowedUseCase.Params(subscriptionId, deliveryDateId))
            .toObservable()
    }

    /**
     * Both ids are passed unchanged to the underlying use cases and to the shown-for-week flag.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)
}
