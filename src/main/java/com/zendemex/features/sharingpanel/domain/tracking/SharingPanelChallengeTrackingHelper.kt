/*
 * Turns user interactions with a sharing challenge into ChallengeEvent analytics events and hands
 * each one to TrackingEventProcessor. Every method builds its event the same way: it reads the
 * screen name from ScreenNameProvider at the moment of the call, builds a ChallengeTrackingInfo
 * from the entry point's origin and type, and passes the challenge through unchanged. The public
 * display and close methods choose between a success variant and a box-sent variant from
 * isCompleted, while each click method maps to one fixed event. The helper holds no state beyond
 * its two dependencies, so its methods can be called in any order.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.ChallengeTrackingInfo
import com.zendemex.route.SharingPanelRoute
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class SharingPanelChallengeTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor,
) {

    /**
     * Reports the panel being shown and tracks exactly one event per call. For example,
     * isCompleted true sends SuccessDisplayEvent, while false sends BoxSentDisplayEvent.
     */
    fun sendDisplayEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource,
        isCompleted: Boolean,
    ) {
        if (isCompleted) {
            sendSuccessDisplayEvent(challenge, entryPointSource)
        } else {
            sendBoxSentDisplayEvent(challenge, entryPointSource)
        }
    }

    /**
     * Works like sendDisplayEvent but for dismissal: isCompleted true yields SuccessCloseEvent and
     * false yields BoxSentCloseEvent. Passing the same flag as for display keeps the close event
     * in the same variant as the display event.
     */
    fun sendCloseEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource,
        isCompleted: Boolean,
    ) {
        if (isCompleted) {
            sendSuccessCloseEvent(challenge, entryPointSource)
        } else {
            sendBoxSentCloseEvent(challenge, entryPointSource)
        }
    }

    fun sendSuccessClickEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource,
    ) {
        // The screen name is fetched on each call rather than cached, so the event carries
        // whatever screen the provider reports at the moment the click is tracked.
        trackingEventProcessor.track(
            ChallengeEvent.SuccessClickEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = ChallengeTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                ),
                challenge = challenge,
            ),
        )
    }

    /**
     * This method builds its event exactly as sendSuccessClickEvent does; only the ChallengeEvent
     * subtype differs.
     */
    fun sendAnotherBoxClickEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource,
    ) {
        trackingEventProcessor.track(
            ChallengeEvent.AnotherBoxClickEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = ChallengeTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                ),
                challenge = challenge,
            ),
        )
    }

    /**
     * This method uses the same construction again and always tracks UpcomingMealsClickEvent,
     * whatever the completion state.
     */
    fun sendUpcomingMealsClickEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource,
    ) {
        trackingEventProcessor.track(
            ChallengeEvent.UpcomingMealsClickEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = ChallengeTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                ),
                challenge = challenge,
            ),
        )
    }
    /**
     * This private method is reached only from sendCloseEvent, when isCompleted is true. Like the
     * other private variants, it builds ChallengeTrackingInfo from entryPointSource.origin and
     * entryPointSource.type, just as the public click methods do.
     */
    private fun sendSuccessCloseEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource,
    ) {
        trackingEventProcessor.track(
            ChallengeEvent.SuccessCloseEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = ChallengeTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                ),
                challenge = challenge,
            ),
        )
    }

    /**
     * This method is reached only from sendCloseEvent, when isCompleted is false.
     */
    private fun sendBoxSentCloseEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource,
    ) {
        trackingEventProcessor.track(
            ChallengeEvent.BoxSentCloseEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = ChallengeTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                ),
                challenge = challenge,
            ),
        )
    }

    /**
     * This method is reached only from sendDisplayEvent, when isCompleted is false.
     */
    private fun sendBoxSentDisplayEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource,
    ) {
        trackingEventProcessor.track(
            ChallengeEvent.BoxSentDisplayEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = ChallengeTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                ),
                challenge = challenge,
            ),
        )
    }

    /**
     * This method is reached only from sendDisplayEvent, when isCompleted is true.
     */
    private fun sendSuccessDisplayEvent(
        challenge: SharingPanelRoute.SharingChallenge,
        entryPointSource: SharingPanelRoute.EntryPointSource
    ) {
        trackingEventProcessor.track(
            ChallengeEvent.SuccessDisplayEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = ChallengeTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                ),
                challenge = challenge,
            ),
        )
    }
}
