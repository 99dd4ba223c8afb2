/*
 * Wraps each opt-out sheet interaction in an OptOutTrackingEvent and passes it to the
 * TrackingEventProcessor. Every send method reads the screen name from ScreenNameProvider at the
 * moment it is called. It pairs that name with the NakedWineTrackingInfo the caller supplies. The
 * credit and error-CTA methods also carry whether a backend request succeeded.
 */
package com.zendemex.features.challengenakedwine.optout.domain.tracking

import com.zendemex.features.challengenakedwine.common.domain.model.NakedWineTrackingInfo
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class OptOutTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor,
) {
    fun sendDisplayEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            OptOutTrackingEvent.DisplayEvent(screenNameProvider.screenName, trackingInfo),
        )
    }

    fun sendCloseEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            OptOutTrackingEvent.CloseEvent(screenNameProvider.screenName, trackingInfo),
        )
    }

    fun sendFreeWineEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            OptOutTrackingEvent.FreeWineEvent(screenNameProvider.screenName, trackingInfo),
        )
    }

    /**
     * The caller passes the outcome of the credit request, and the event stores that flag as
     * endpointSuccess.
     */
    fun sendCreditEvent(
        trackingInfo: NakedWineTrackingInfo,
        endpointSuccess: Boolean,
    ) {
        trackingEventProcessor.track(
            OptOutTrackingEvent.CreditEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = trackingInfo,
                endpointSuccess = endpointSuccess,
            ),
        )
    }

    fun sendErrorDisplayEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            OptOutTrackingEvent.ErrorDisplayEvent(screenNameProvider.screenName, trackingInfo),
        )
    }

    fun sendErrorCloseEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            OptOutTrackingEvent.ErrorCloseEvent(screenNameProvider.screenName, trackingInfo),
        )
    }

    /**
     * The same kind of success flag is stored under the event's isSuccessful parameter rather than
     * endpointSuccess. Consumers of ErrorCtaEvent therefore read a differently named field than
     * those of CreditEvent.
     */
    fun sendErrorCtaEvent(
        trackingInfo: NakedWineTrackingInfo,
        endpointSuccess: Boolean,
    ) {
        trackingEventProcessor.track(
            OptOutTrackingEvent.ErrorCtaEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = trackingInfo,
                isSuccessful = endpointSuccess,
            ),
        )
    }
}
