/*
 * Turns reward-details analytics commands into tracking events and sends them to the tracking
 * processor. For each command, the reward's tracking info (loaded by id) and the hub-wide tracking
 * info are combined with Single.zip into one event, which is tracked on success. The returned
 * Observable never emits an Internal event, so this middleware has only a side effect and feeds no
 * event back.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.middleware

import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubDisplayRewardActivationGenericErrorEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubDisplayRewardActivationVoucherConflictErrorEvent
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubRewardTrackingInfoByIdUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.analytics.HubRewardDetailsActivateCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.analytics.HubRewardDetailsCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.analytics.HubRewardDetailsNavigateCtaClickEvent
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsCommand
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class HubRewardDetailsAnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor,
    private val getHubTrackingInfoUseCase: GetHubTrackingInfoUseCase,
    private val getRewardTrackingInfoUseCase: GetHubRewardTrackingInfoByIdUseCase,
) : SimpleMiddleware<HubRewardDetailsCommand.Analytics, HubRewardDetailsEvent.Internal> {

    override fun execute(command: HubRewardDetailsCommand.Analytics): Observable<HubRewardDetailsEvent.Internal> {
        // With no else branch, this when must cover every Analytics command, so adding a new
        // command type requires a new branch here.
        val ctaClickEvent = when (command) {
            is HubRewardDetailsCommand.Analytics.LogCtaClick -> getCtaClickEvent(command.rewardId)
            is HubRewardDetailsCommand.Analytics.LogRewardActivationGenericError -> getHubDisplayRewardActivationGenericErrorEvent(command.rewardId)
            is HubRewardDetailsCommand.Analytics.LogRewardActivationVoucherConflict -> getHubDisplayRewardActivationVoucherConflictErrorEvent(command.rewardId)
        }
        // doOnError only observes the failure: it logs the command, and the error still reaches
        // the returned Observable. ignoreElement drops the tracked event, so on success the
        // Observable completes without emitting any items.
        return ctaClickEvent
            .doOnSuccess { trackingEventProcessor.track(it) }
            .doOnError { Timber.tag(TAG).e("Unable to track $command") }
            .ignoreElement()
            .toObservable()
    }

    /**
     * Both use-case Singles must succeed for zip to emit. If either one fails, the whole Single
     * fails and nothing is tracked.
     */
    private fun getCtaClickEvent(rewardId: Long): Single<HubRewardDetailsCtaClickEvent> {
        return Single
            .zip(
                getRewardTrackingInfoUseCase.get(rewardId),
                getHubTrackingInfoUseCase.get(Unit),
            ) { rewardTrackingInfo, trackingInfo ->
                // An unlocked reward's CTA activates it; any other status navigates instead
                if (rewardTrackingInfo.rewardStatus == UNLOCKED_REWARD_STATUS) {
                    // The reward id here comes from the command and is converted with toString, so
                    // reward 42 is reported as "42".
                    HubRewardDetailsActivateCtaClickEvent(
                        rewardId = rewardId.toString(),
                        rewardType = rewardTrackingInfo.rewardType,
                        rewardStatus = rewardTrackingInfo.rewardStatus,
                        trackingInfo = trackingInfo,
                    )
                } else {
                    HubRewardDetailsNavigateCtaClickEvent(
                        rewardId = rewardId.toString(),
                        rewardType = rewardTrackingInfo.rewardType,
                        rewardStatus = rewardTrackingInfo.rewardStatus,
                        trackingInfo = trackingInfo,
                    )
                }
            }
    }

    /**
     * Unlike the CTA event, the error events take the reward id from the loaded reward tracking
     * info rather than from the command argument.
     */
    private fun getHubDisplayRewardActivationVoucherConflictErrorEvent(rewardId: Long): Single<HubDisplayRewardActivationVoucherConflictErrorEvent> {
        return Single
            .zip(
                getRewardTrackingInfoUseCase.get(rewardId),
                getHubTrackingInfoUseCase.get(Unit),
            ) { rewardTrackingInfo, trackingInfo ->
                HubDisplayRewardActivationVoucherConflictErrorEvent(
                    rewardId = rewardTrackingInfo.rewardId.toString(),
                    rewardType = rewardTrackingInfo.rewardType,
                    trackingInfo = trackingInfo,
                )
            }
    }

    /**
     * Uses the same zip and field mapping as the voucher-conflict event and differs only in the
     * event type it creates.
     */
    private fun getHubDisplayRewardActivationGenericErrorEvent(rewardId: Long): Single<HubDisplayRewardActivationGenericErrorEvent> {
        return Single
            .zip(
                getRewardTrackingInfoUseCase.get(rewardId),
                getHubTrackingInfoUseCase.get(Unit),
            ) { rewardTrackingInfo, trackingInfo ->
                HubDisplayRewardActivationGenericErrorEvent(
                    rewardId = rewardTrackingInfo.rewardId.toString(),
                    rewardType = rewardTrackingInfo.rewardType,
                    trackingInfo = trackingInfo,
                )
            }
    }

    private companion object {
        /**
         * Log tag used with Timber when building or tracking an event fails.
         */
        const val TAG = "HubRewardDetailsAnalyticsMiddleware"
        /**
         * Compared with == as an exact, case-sensitive string match, so any other spelling, such
         * as "Unlocked", falls into the navigate branch.
         */
        const val UNLOCKED_REWARD_STATUS = "unlocked"
    }
}
