/*
 * Handles the reward information dialog's analytics commands by fetching enrollment tracking info
 * first, then acting on the command inside map. Close and confirm commands send dialog events
 * tagged with the RewardInformation dialog type. Load start and load end commands start and stop
 * the load trace flow. Each fetched tracking info value maps to an Ignore event, so analytics
 * never changes screen state.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.middleware

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationEvent
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoyaltyChallengeRewardInformationLoadTraceFlow
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class LoyaltyChallengeRewardInformationAnalyticsMiddleware @Inject constructor(
    private val getTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val trackingHelper: LoyaltyChallengeTrackingHelper,
    private val tracer: Tracer
) : SimpleMiddleware <
    LoyaltyChallengeRewardInformationCommand.Analytics,
    LoyaltyChallengeRewardInformationEvent.Internal
    > {

    // The trace branches also wait for the tracking info fetch even though they don't use it. If
    // the use case fails or emits nothing, the trace start or stop is skipped along with the
    // events.
    override fun execute(
        command: LoyaltyChallengeRewardInformationCommand.Analytics
    ): Observable<LoyaltyChallengeRewardInformationEvent.Internal> =
        getTrackingInfoUseCase
            .get(Unit)
            .toObservable()
            .map {
                // This when is a statement, so branch results are discarded; the side effects run
                // once for each tracking info value that map receives.
                when (command) {
                    LoyaltyChallengeRewardInformationCommand.Analytics.LogCloseScreen -> sendCloseScreenEvent(it)
                    LoyaltyChallengeRewardInformationCommand.Analytics.LogConfirmButtonClick -> sendConfirmButtonClickEvent(it)
                    // Stopping identifies the flow by its class, while starting passes the
                    // LoyaltyChallengeRewardInformationLoadTraceFlow object itself.
                    LoyaltyChallengeRewardInformationCommand.Analytics
                        .LogLoadEnd -> tracer.stopTraceFlow(LoyaltyChallengeRewardInformationLoadTraceFlow::class)
                    LoyaltyChallengeRewardInformationCommand.Analytics.LogLoadStart -> {
                        tracer
                            .startTraceFlow(LoyaltyChallengeRewardInformationLoadTraceFlow)
                    }
                }
                // Returned whatever the branch, so the stream emits a value the reducer can
                // ignore.
                LoyaltyChallengeRewardInformationEvent.Internal.Ignore
            }

    // Reports a dismiss/close of the RewardInformation dialog together with the fetched enrollment
    // info.
    private fun sendCloseScreenEvent(info: EnrollmentTrackingInfo) {
        trackingHelper
            .sendDialogDismissCloseEvent(LoyaltyChallengeTrackingHelper.DialogType.RewardInformation, info)
    }

    // Reports the confirm button tap on the RewardInformation dialog together with the fetched
    // enrollment info.
    private fun sendConfirmButtonClickEvent(info: EnrollmentTrackingInfo) {
        trackingHelper
            .sendDialogConfirmButtonClickEvent(LoyaltyChallengeTrackingHelper.DialogType.RewardInformation, info)
    }
}
