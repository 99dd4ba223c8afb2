/*
 * Tracks reward card CTA clicks on the reward-activated screen. For a LogRewardCardCtaClick
 * command, it fetches both reward-specific and general hub tracking info and builds a navigate-CTA
 * click event with origin REWARD_ACTIVATION. It then passes that event to the tracking processor.
 * The returned Observable emits no Internal events and only completes. A failure in either lookup
 * or in tracking is logged and turned into completion.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware

import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubRewardCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubRewardNavigateCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubRewardTrackingInfoByIdUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class LoyaltyChallengeRewardActivatedAnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor,
    private val getTrackingInfoUseCase: GetHubTrackingInfoUseCase,
    private val getRewardTrackingInfoByIdUseCase: GetHubRewardTrackingInfoByIdUseCase
) : SimpleMiddleware<LoyaltyChallengeRewardActivatedCommand.Analytics, LoyaltyChallengeRewardActivatedEvent.Internal> {

    override fun execute(command: LoyaltyChallengeRewardActivatedCommand.Analytics): Observable<LoyaltyChallengeRewardActivatedEvent.Internal> =
        when (command) {
            is LoyaltyChallengeRewardActivatedCommand.Analytics.LogRewardCardCtaClick -> {
                // doOnSuccess runs before ignoreElement, so the event is tracked while its value
                // is still available. ignoreElement then drops the value, and onErrorComplete
                // turns any failure already logged by doOnError into completion. toObservable then
                // yields an empty stream of Internal events.
                getHubRewardNavigateCtaClickEvent(command.rewardId)
                    .doOnSuccess { trackingEventProcessor.track(it) }
                    .doOnError { Timber.tag("LoyaltyChallengeRewardActivatedAnalyticsMiddleware").e("Unable to track $command") }
                    .ignoreElement()
                    .onErrorComplete()
                    .toObservable()
            }
        }

    /**
     * Single.zip subscribes to both use cases and combines their results only once both succeed.
     * If either one fails, the zipped Single fails and no event is built. The numeric reward id
     * becomes a string for the event, so 42L becomes "42".
     */
    private fun getHubRewardNavigateCtaClickEvent(rewardId: Long) = Single.zip(
        getRewardTrackingInfoByIdUseCase.get(rewardId),
        getTrackingInfoUseCase.get(Unit),
        { rewardTrackingInfo, trackingInfo ->
            HubRewardNavigateCtaClickEvent(
                rewardId = rewardTrackingInfo.rewardId.toString(),
                rewardType = rewardTrackingInfo.rewardType,
                rewardStatus = rewardTrackingInfo.rewardStatus,
                origin = HubRewardCtaClickEvent.Origin.REWARD_ACTIVATION,
                trackingInfo = trackingInfo
            )
        }
    )
}
