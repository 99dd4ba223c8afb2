/*
 * Handles the dialog's analytics commands. Each command first fetches enrollment tracking info. It
 * then sends a tracking event for the reward-activated dialog, or starts or stops the load trace
 * flow, and finally emits Ignore. LogLoadEnd stops the flow that LogLoadStart began, so the two
 * are expected in that order.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.middleware

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper.DialogType
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationEvent
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoyaltyChallengeRewardActivatedConfirmationLoadTraceFlow
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeRewardActivatedConfirmationAnalyticsMiddleware(
    private val getTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val trackingHelper: LoyaltyChallengeTrackingHelper,
    private val tracer: Tracer,
) : SimpleMiddleware<LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics, LoyaltyChallengeRewardActivatedConfirmationEvent.Internal> {
    /**
     * Tracking info is fetched for every command, including the trace commands, though only the
     * click and close branches use it. If the fetch fails or yields no value, the mapping never
     * runs and no tracking or trace call happens.
     */
    override fun execute(
        command: LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics,
    ): Observable<LoyaltyChallengeRewardActivatedConfirmationEvent.Internal> =
        getTrackingInfoUseCase.get(Unit).toObservable().map {
            when (command) {
                LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics.LogConfirmButtonClick ->
                    sendConfirmButtonClickEvent(it)

                LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics.LogCloseScreen ->
                    sendCloseScreenEvent(it)

                LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics.LogLoadStart ->
                    tracer.startTraceFlow(LoyaltyChallengeRewardActivatedConfirmationLoadTraceFlow)

                LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics.LogLoadEnd ->
                    tracer.stopTraceFlow(LoyaltyChallengeRewardActivatedConfirmationLoadTraceFlow::class)
            }

            // The result of the when is discarded, and each handled command maps to this single
            // Ignore event. The observable therefore carries one Ignore per fetched value.
            LoyaltyChallengeRewardActivatedConfirmationEvent.Internal.Ignore
        }

    /**
     * Both helpers tag the event with the RewardActivated dialog type and the tracking info that
     * was fetched.
     */
    private fun sendConfirmButtonClickEvent(info: EnrollmentTrackingInfo) =
        trackingHelper.sendDialogConfirmButtonClickEvent(DialogType.RewardActivated, info)

    private fun sendCloseScreenEvent(info: EnrollmentTrackingInfo) =
        trackingHelper.sendDialogDismissCloseEvent(DialogType.RewardActivated, info)
}
