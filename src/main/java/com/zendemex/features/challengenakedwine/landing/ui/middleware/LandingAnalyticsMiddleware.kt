/*
 * Sends landing-screen analytics for each Analytics command and reports back for the commands that
 * need a follow-up. execute first derives tracking info from the command's entry point and
 * challenge, then makes one tracker call per subtype. Opt-out and close emit an internal event,
 * while display and send-invite complete without one.
 */
package com.zendemex.features.challengenakedwine.landing.ui.middleware

import com.zendemex.features.challengenakedwine.common.ui.mapper.TrackingInfoMapper
import com.zendemex.features.challengenakedwine.landing.domain.tracking.LandingTrackingHelper
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class LandingAnalyticsMiddleware(
    private val trackingInfoMapper: TrackingInfoMapper,
    private val trackingHelper: LandingTrackingHelper,
) : SimpleMiddleware<LandingCommand.Analytics, LandingEvent.Internal> {

    override fun execute(command: LandingCommand.Analytics): Observable<LandingEvent.Internal> {
        // This is computed for every subtype before branching, so the mapper also runs for
        // commands whose tracking is deferred.
        val trackingInfo =
            trackingInfoMapper.getTrackingInfo(command.entryPoint, command.challenge)
        return when (command) {
            is LandingCommand.Analytics.OptOutCta -> {
                // This tracking call runs when execute is invoked, before any subscription, unlike
                // the deferred branches below. The emitted event signals that tracking has been
                // sent.
                trackingHelper.sendOptOutCtaEvent(trackingInfo)
                Observable.just(LandingEvent.Internal.OnOptOutNavigationTracked)
            }

            is LandingCommand.Analytics.Close -> {
                trackingHelper.sendCloseEvent(trackingInfo)
                Observable.just(LandingEvent.Internal.OnCloseTracked)
            }

            is LandingCommand.Analytics.Display -> {
                // The tracker call waits until the returned Observable is subscribed; if it is
                // never subscribed, nothing is sent.
                completeWithoutEvent { trackingHelper.sendDisplayEvent(trackingInfo) }
            }

            is LandingCommand.Analytics.SendInviteCta -> completeWithoutEvent {
                trackingHelper.sendInviteCtaEvent(trackingInfo)
            }
        }
    }

    // Runs the tracking action on subscription and completes without emitting an event.
    private fun completeWithoutEvent(trackingAction: () -> Unit): Observable<LandingEvent.Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            trackingAction()
        })
    }
}
