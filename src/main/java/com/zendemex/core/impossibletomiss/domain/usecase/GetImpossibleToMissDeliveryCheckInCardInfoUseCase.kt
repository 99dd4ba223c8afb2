/*
 * Reactively decides whether the delivery check-in card is hidden or shown, and in which state. It
 * merges three streams: the feature toggle, whether check-in is allowed for the given subscription
 * and delivery date, and the stored interaction flag. It recomputes the result whenever any of
 * them changes. When both booleans are true, the stored interaction becomes a specific Show state
 * only if it belongs to the current year-week; if either boolean is false, the card is Hide. Each
 * Show result is reported to the tracking helper as a Display action.
 */
package com.zendemex.core.impossibletomiss.domain.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedForCurrentWeekUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInImpossibleToMissEnabledUseCase
import com.zendemex.core.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag
import com.zendemex.core.impossibletomiss.domain.ImpossibleToMissDeliveryCheckInTrackingHelper
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInCardInfo
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

class GetImpossibleToMissDeliveryCheckInCardInfoUseCase(
    private val isDeliveryCheckInAllowedForCurrentWeekUseCase: IsDeliveryCheckInAllowedForCurrentWeekUseCase,
    private val isDeliveryCheckInImpossibleToMissEnabledUseCase: IsDeliveryCheckInImpossibleToMissEnabledUseCase,
    private val flag: ImpossibleToMissDeliveryCheckInInteractionFlag,
    private val impossibleToMissDeliveryCheckInTrackingHelper: ImpossibleToMissDeliveryCheckInTrackingHelper
) : ObservableUseCase<
    GetImpossibleToMissDeliveryCheckInCardInfoUseCase.Params,
    ImpossibleToMissDeliveryCheckInCardInfo
        > {

    override fun observe(params: Params): Observable<ImpossibleToMissDeliveryCheckInCardInfo> {
        // combineLatest emits nothing until all three sources have emitted once. After that it
        // emits again whenever any of them emits, so a later write to the flag re-renders the
        // card.
        return Observable.combineLatest(
            isDeliveryCheckInImpossibleToMissEnabledUseCase.get(Unit).toObservable(),
            isDeliveryCheckInAllowedForCurrentWeekUseCase.get(
                IsDeliveryCheckInAllowedForCurrentWeekUseCase.Params(params.subscriptionId, params.deliveryDateId)
            ).toObservable(),
            flag.observe(),
            Function3<Boolean, Boolean, ImpossibleToMissDeliveryCheckInInteraction, ImpossibleToMissDeliveryCheckInCardInfo> { isDeliveryCheckInImpossibleToMissEnabled, isDeliveryCheckInAllowedForCurrentWeek, userInteraction ->
                if (isDeliveryCheckInImpossibleToMissEnabled && isDeliveryCheckInAllowedForCurrentWeek) {
                    // The current year-week is read on each recomputation, not once at
                    // subscription. A stream that outlives a week boundary therefore compares
                    // against the new week the next time a source emits.
                    getInteractionType(HFCalendar.YearWeek.now().toString(), userInteraction)
                } else {
                    ImpossibleToMissDeliveryCheckInCardInfo.Hide
                }
            }
        ).doOnNext {
            // Hide results are not tracked. Every Show emission sends a Display event for this
            // delivery date, including a repeat of the previous state.
            if (it is ImpossibleToMissDeliveryCheckInCardInfo.Show) {
                impossibleToMissDeliveryCheckInTrackingHelper.sendEvent(
                    it,
                    params.deliveryDateId,
                    ImpossibleToMissDeliveryCheckInTrackingHelper.UserAction.Display
                )
            }
        }
    }

    private fun getInteractionType(
        weekId: String,
        userInteraction: ImpossibleToMissDeliveryCheckInInteraction
    ): ImpossibleToMissDeliveryCheckInCardInfo.Show = when {
        // An interaction stored for any other week counts as none. For example, a NEGATIVE saved
        // in an earlier week yields Default, not Negative.
        !hasUserInteractedForWeek(weekId, userInteraction) -> {
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Default
        }

        else -> {
            when (userInteraction.interactionType) {
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.POSITIVE -> {
                    ImpossibleToMissDeliveryCheckInCardInfo.Show.Positive
                }
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NEGATIVE -> {
                    ImpossibleToMissDeliveryCheckInCardInfo.Show.Negative
                }
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.SEEN -> {
                    ImpossibleToMissDeliveryCheckInCardInfo.Show.Seen
                }
                // NO_INTERACTION stored for the current week also gives Default, the same as a
                // stale week.
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NO_INTERACTION -> {
                    ImpossibleToMissDeliveryCheckInCardInfo.Show.Default
                }
            }
        }
    }

    // Uses exact string equality, so the stored week id matches only if it was written in the same
    // form as HFCalendar.YearWeek.now().toString().
    private fun hasUserInteractedForWeek(
        weekId: String,
        userInteraction: ImpossibleToMissDeliveryCheckInInteraction
    ) = userInteraction.weekId == weekId

    // Both ids are passed unchanged to the allowed-for-week check, and deliveryDateId is also
    // attached to tracking events.
    class Params(val subscriptionId: String, val deliveryDateId: String)
}
