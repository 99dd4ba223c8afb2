/*
 * Maps each analytics command of the opt-out popup to one call on OptOutTrackingHelper. The
 * tracking info for that call comes from TrackingInfoMapper, built once per command from its entry
 * point and challenge. All branches except KeepWineReward return a stream that finishes without
 * emitting anything.
 */
package com.zendemex.features.challengenakedwine.optout.ui.middleware

import com.zendemex.features.challengenakedwine.common.ui.mapper.TrackingInfoMapper
import com.zendemex.features.challengenakedwine.optout.domain.tracking.OptOutTrackingHelper
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutCommand
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class OptOutAnalyticsMiddleware(
    private val trackingInfoMapper: TrackingInfoMapper,
    private val trackingHelper: OptOutTrackingHelper,
) : SimpleMiddleware<OptOutCommand.Analytics, OptOutEvent.Internal> {

    /**
     * Sends the tracking call for each analytics command, the error variants while the popup shows
     * its error form. Only keeping the wine reward answers with an event, which dismisses the popup.
     */
    override fun execute(command: OptOutCommand.Analytics): Observable<OptOutEvent.Internal> {
        // This runs as soon as execute is called, not on subscription, so the mapper runs even if
        // the returned stream is never subscribed.
        val trackingInfo = trackingInfoMapper.getTrackingInfo(command.entryPoint, command.challenge)
        return when (command) {
            is OptOutCommand.Analytics.Display -> completeWithoutEvent {
                if (command.isError) trackingHelper.sendErrorDisplayEvent(trackingInfo) else trackingHelper.sendDisplayEvent(trackingInfo)
            }

            is OptOutCommand.Analytics.Close -> completeWithoutEvent {
                if (command.isError) trackingHelper.sendErrorCloseEvent(trackingInfo) else trackingHelper.sendCloseEvent(trackingInfo)
            }

            is OptOutCommand.Analytics.KeepWineReward -> {
                // Unlike the other branches, this call runs inside execute before subscription, so
                // the tracking happens before the event is emitted.
                trackingHelper.sendFreeWineEvent(trackingInfo)
                Observable.just(OptOutEvent.Internal.KeepWineRewardTracked)
            }

            is OptOutCommand.Analytics.WantCreditReward -> completeWithoutEvent {
                // isRetry picks the error-CTA event over the credit event, and isSuccess is passed
                // on as endpointSuccess in both cases.
                if (command.isRetry) {
                    trackingHelper.sendErrorCtaEvent(trackingInfo, endpointSuccess = command.isSuccess)
                } else {
                    trackingHelper.sendCreditEvent(trackingInfo, endpointSuccess = command.isSuccess)
                }
            }
        }
    }

    /**
     * Completable.fromAction runs the call only when subscribed, once per subscriber, and turns a
     * thrown exception into a stream error; the Observable then completes with no items.
     */
    private fun completeWithoutEvent(trackingAction: () -> Unit): Observable<OptOutEvent.Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingAction()
        })
}
