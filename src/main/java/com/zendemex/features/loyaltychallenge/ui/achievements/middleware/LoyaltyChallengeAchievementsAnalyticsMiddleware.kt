/*
 * Turns analytics commands from the achievements screen into tracking calls, or into starting and
 * stopping a load trace, and answers each one with a no-op event. For every command, execute first
 * fetches enrollment tracking info and only picks the action inside the resulting map, so even the
 * trace commands wait for that fetch. The private helpers pair a fixed dialog or button type with
 * the tracking helper call. The Ignore event lets these side effects fit the middleware's event
 * stream.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.middleware

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.Analytics
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsEvent
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoyaltyChallengeAchievementsLoadTraceFlow
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeAchievementsAnalyticsMiddleware(
    private val getTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val trackingHelper: LoyaltyChallengeTrackingHelper,
    private val tracer: Tracer
) : SimpleMiddleware<LoyaltyChallengeAchievementsCommand.Analytics, LoyaltyChallengeAchievementsEvent.Internal> {

    override fun execute(
        command: LoyaltyChallengeAchievementsCommand.Analytics
    ): Observable<LoyaltyChallengeAchievementsEvent.Internal> {
        // If this fetch fails, the error reaches the caller and no tracking or trace call is made
        // for the command.
        return getTrackingInfoUseCase.get(Unit)
            .toObservable()
            .map { trackingInfo ->
                when (command) {
                    Analytics.LogCloseScreen -> sendCloseScreenEvent(trackingInfo)
                    Analytics.LogActivateRewardClick -> sendActivateRewardEvent(trackingInfo)
                    Analytics.LogLearnMoreClick -> sendLearnMoreClickEvent(trackingInfo)
                    Analytics.LogAchievementsDisplayed -> trackingHelper.sendAchievementsDrawerOpenedEvent(trackingInfo)
                    // Start passes the flow object and stop passes its class, so LogLoadEnd closes
                    // the trace that LogLoadStart opened.
                    Analytics.LogLoadStart -> tracer.startTraceFlow(LoyaltyChallengeAchievementsLoadTraceFlow)
                    Analytics.LogLoadEnd -> tracer.stopTraceFlow(LoyaltyChallengeAchievementsLoadTraceFlow::class)
                }
                // Ignore is returned after every branch, so each tracking-info value yields
                // exactly one event.
                LoyaltyChallengeAchievementsEvent.Internal.Ignore
            }
    }

    private fun sendCloseScreenEvent(trackingInfo: EnrollmentTrackingInfo) {
        trackingHelper.sendDialogDismissCloseEvent(
            LoyaltyChallengeTrackingHelper.DialogType.Achievements,
            trackingInfo
        )
    }

    private fun sendActivateRewardEvent(trackingInfo: EnrollmentTrackingInfo) {
        trackingHelper.sendButtonClickedEvent(
            LoyaltyChallengeTrackingHelper.ButtonType.ActivateReward,
            trackingInfo
        )
    }

    private fun sendLearnMoreClickEvent(trackingInfo: EnrollmentTrackingInfo) {
        trackingHelper.sendButtonClickedEvent(
            LoyaltyChallengeTrackingHelper.ButtonType.LearnMore,
            trackingInfo
        )
    }
}
