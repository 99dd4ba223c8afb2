/*
 * Handles every analytics command by first fetching enrollment tracking info, then sending the
 * matching tracking event or starting or stopping the load trace. It never emits an internal event
 * back to the reducer, so analytics can't change screen state.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges.middleware

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesCommand
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesEvent
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoyaltyChallengeNoOngoingChallengesLoadTraceFlow
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeNoOngoingChallengesAnalyticsMiddleware(
    private val getTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val trackingHelper: LoyaltyChallengeTrackingHelper,
    private val tracer: Tracer,
) : SimpleMiddleware<LoyaltyChallengeNoOngoingChallengesCommand.Analytics, LoyaltyChallengeNoOngoingChallengesEvent.Internal> {

    override fun execute(command: LoyaltyChallengeNoOngoingChallengesCommand.Analytics): Observable<LoyaltyChallengeNoOngoingChallengesEvent.Internal> {
        // The branch runs only after the tracking info arrives, even for the trace commands that
        // don't use it; if the use case fails, map is skipped and the error goes downstream.
        return getTrackingInfoUseCase.get(Unit).toObservable()
            .map { info ->
                when (command) {
                    LoyaltyChallengeNoOngoingChallengesCommand.Analytics.LogNoOngoingChallengesScreenOpened -> trackingHelper.sendNoOngoingChallengesDrawerOpenedEvent(info)
                    LoyaltyChallengeNoOngoingChallengesCommand.Analytics.LogConfirmButtonClick -> trackingHelper.sendNoOngoingChallengesCTAClickEvent(info)
                    // Start takes the trace flow object, while stop below finds it by class, so
                    // both refer to the same flow.
                    LoyaltyChallengeNoOngoingChallengesCommand.Analytics.LogLoadStart -> tracer.startTraceFlow(LoyaltyChallengeNoOngoingChallengesLoadTraceFlow)
                    LoyaltyChallengeNoOngoingChallengesCommand.Analytics.LogLoadEnd -> tracer.stopTraceFlow(LoyaltyChallengeNoOngoingChallengesLoadTraceFlow::class)
                    else -> {}
                }
            }
            .flatMap { Observable.empty() }
    }
}
