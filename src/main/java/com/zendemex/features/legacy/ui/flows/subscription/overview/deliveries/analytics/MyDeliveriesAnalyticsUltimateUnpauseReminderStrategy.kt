/*
 * Forwards the ultimate-unpause reminder animation event to its use case, packing the event's
 * subscription id and week id into Params and returning that use case's Completable unchanged.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.SendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase

import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsUltimateUnpauseReminderStrategy(
    private val sendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase: SendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase
) {
    fun track(event: MyDeliveriesTrackingEvent.UltimateUnpauseReminderAnimationPlayed): Completable {
        // Whether the event is actually needed is decided inside the use case; nothing here
        // filters or handles errors.
        return sendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase.execute(
            SendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase.Params(
                event.weekId.subscriptionId,
                event.weekId.id
            )
        )
    }
}
