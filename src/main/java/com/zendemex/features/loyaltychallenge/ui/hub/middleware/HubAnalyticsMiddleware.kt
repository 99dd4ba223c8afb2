/*
 * Turns analytics commands from the loyalty challenge hub into tracking events and hands them to
 * the tracking processor. Each command picks a builder that zips the use-case lookups it needs
 * into one Single holding the event. execute sends the built event to the processor as a side
 * effect. It then throws away both the value and any error, so the returned stream finishes
 * without emitting anything. The builders share no mutable state, and each call runs its lookups
 * afresh.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubDisplayRewardActivationGenericErrorEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubDisplayRewardActivationVoucherConflictErrorEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubDisplayScreenEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubLearnMoreClickEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubOptInChallengeCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubOptInDisplayScreenEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubProgressCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubRewardActivateCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubRewardCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hub.analytics.HubRewardNavigateCtaClickEvent
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubChallengeTrackingInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardTrackingInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubEnrollmentTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubProfileUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubRewardTrackingInfoByIdUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubRewardTrackingInfoByIndexUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * A middleware for the hub's analytics commands that sends tracking events but never emits
 * HubEvent.Internal values back to the store.
 */
class HubAnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor,
    private val getTrackingInfoUseCase: GetHubTrackingInfoUseCase,
    private val getChallengesUseCase: GetChallengesUseCase,
    private val getHubEnrollmentTrackingInfoUseCase: GetHubEnrollmentTrackingInfoUseCase,
    private val getRewardTrackingInfoByIdUseCase: GetHubRewardTrackingInfoByIdUseCase,
    private val getRewardTrackingInfoByIndexUseCase: GetHubRewardTrackingInfoByIndexUseCase,
    private val shouldShowOnboardingUseCase: ShouldShowLoyaltyChallengeOnboardingUseCase,
    private val getHubProfileUseCase: GetHubProfileUseCase
) : SimpleMiddleware<HubCommand.Analytics, HubEvent.Internal> {

    /**
     * Builds the event for the command, tracks it on success and returns an Observable that
     * completes with no items, whether the build succeeded or failed.
     */
    override fun execute(command: HubCommand.Analytics): Observable<HubEvent.Internal> {
        // Because this `when` is used as an expression, it must cover every HubCommand.Analytics
        // case, so adding a new analytics command forces a branch here.
        val trackingSingle: Single<out TrackingEvent> = when (command) {
            HubCommand.Analytics.LogScreenOpen -> getHubDisplayScreenEvent()
            is HubCommand.Analytics.LogRewardCardCtaClick -> getHubRewardCardCtaClickEvent(command.index)
            is HubCommand.Analytics.LogRewardActivationVoucherConflict -> getHubDisplayRewardActivationVoucherConflictErrorEvent(command.rewardId)
            is HubCommand.Analytics.LogRewardActivationGenericError -> getHubDisplayRewardActivationGenericErrorEvent(command.rewardId)
            is HubCommand.Analytics.LogChallengeOptInCtaClick -> getHubOptInCtaClickEvent(command.successfulOptIn)
            HubCommand.Analytics.LogLearnMoreExpandCollapseButtonClick -> getHubLearnMoreClickEvent()
            HubCommand.Analytics.LogImprovedProgressCtaClick -> getHubProgressCtaClickEvent()
        }

        // ignoreElement drops the built event once it has been tracked, so toObservable yields a
        // stream that only completes.
        return trackingSingle
            .doOnSuccess {
                // Tracking runs only when every lookup in the chosen builder succeeded; if any
                // zipped source fails, nothing is tracked.
                trackingEventProcessor.track(it)
            }
            .doOnError {
                // Errors from any of the lookups end here: they are logged and then dropped by
                // onErrorComplete, so a tracking failure never reaches the store as an error.
                Timber.tag("HubAnalyticsMiddleware").e("Unable to track $command")
            }
            .ignoreElement()
            .onErrorComplete()
            .toObservable()
    }

    /**
     * Zipping the tracking info with the first hub profile gives a Single of a Single, which
     * flatMap then unwraps. Opt-in profiles get the opt-in screen event, which sends boxesReceived
     * as its loyalty value. All other profiles get the regular screen event.
     */
    private fun getHubDisplayScreenEvent(): Single<out TrackingEvent> = Single.zip(
        getTrackingInfoUseCase.get(Unit),
        getHubProfile(),
        { trackingInfo: HubTrackingInfo, hubProfile: HubProfile ->
            if (hubProfile is HubProfile.NotEnrolled.OptIn) {
                // The cast widens the element type so both branches yield a Single of
                // TrackingEvent, which lets the lambda have one return type for flatMap.
                Single.just(
                    HubOptInDisplayScreenEvent(
                        subscriptionId = trackingInfo.subscriptionId,
                        loyalty = trackingInfo.boxesReceived,
                        challengeId = hubProfile.challenge.id.toString(),
                        challengeName = hubProfile.challenge.name
                    ) as TrackingEvent
                )
            } else {
                // The onboarding and enrollment lookups are subscribed only on this branch, so
                // opt-in users never trigger them.
                Single.zip(
                    getOnboardingPosition(),
                    getHubEnrollmentTrackingInfoUseCase.get(Unit),
                    { position, challengeInfo ->
                        HubDisplayScreenEvent(position, trackingInfo, challengeInfo)
                    }
                )
            }
        }
    ).flatMap { it }

    /**
     * Takes just the first value the profile stream emits. If the stream completes without a
     * value, firstOrError fails, and the error is logged and dropped in execute.
     */
    private fun getHubProfile() = getHubProfileUseCase.observe(Unit).firstOrError()

    /**
     * successfulOptIn is passed through unchanged, and the challenge fields come from the first
     * challenge in the list.
     */
    private fun getHubOptInCtaClickEvent(optIn: Boolean) = Single.zip(
        getTrackingInfoUseCase.get(Unit),
        getChallengesUseCase.get(Unit),
        { trackingInfo: HubTrackingInfo, challengeInfo: List<Challenge> ->
            val activeChallenge = challengeInfo.first()
            // If the challenge list is empty, first() throws inside the zipper. The Single then
            // fails and no event is tracked.
            HubOptInChallengeCtaClickEvent(
                trackingInfo,
                HubChallengeTrackingInfo(
                    activeChallenge.id.toString(),
                    activeChallenge.name
                ),
                optIn
            )
        }
    )

    /**
     * The onboarding placement is read once: true maps to TOP and false maps to BOTTOM.
     */
    private fun getOnboardingPosition(): Single<HubDisplayScreenEvent.OnboardingPosition> =
        shouldShowOnboardingUseCase.observe(Unit).firstOrError().map {
            if (it) HubDisplayScreenEvent.OnboardingPosition.TOP else HubDisplayScreenEvent.OnboardingPosition.BOTTOM
        }

    /**
     * The reward is looked up by its list index, not its id, and its status decides which event
     * type is built. Both branches convert the numeric rewardId to a String.
     */
    private fun getHubRewardCardCtaClickEvent(index: Int): Single<HubRewardCtaClickEvent> = Single.zip(
        getRewardTrackingInfoByIndexUseCase.get(index),
        getTrackingInfoUseCase.get(Unit),
        { rewardTrackingInfo, trackingInfo ->
            if (rewardTrackingInfo.isUnlocked()) {
                // Built only for a status exactly equal to "unlocked", meaning the click counts as
                // an activation.
                HubRewardActivateCtaClickEvent(
                    rewardId = rewardTrackingInfo.rewardId.toString(),
                    rewardType = rewardTrackingInfo.rewardType,
                    rewardStatus = rewardTrackingInfo.rewardStatus,
                    trackingInfo = trackingInfo
                )
            } else {
                // Any other status, including a different letter case such as "Unlocked", counts
                // as a navigation click from the reward card.
                HubRewardNavigateCtaClickEvent(
                    rewardId = rewardTrackingInfo.rewardId.toString(),
                    rewardType = rewardTrackingInfo.rewardType,
                    rewardStatus = rewardTrackingInfo.rewardStatus,
                    origin = HubRewardCtaClickEvent.Origin.REWARD_CARD,
                    trackingInfo = trackingInfo
                )
            }
        }
    )

    /**
     * Fetches reward info by id together with the general tracking info. If either lookup fails,
     * no conflict event is tracked.
     */
    private fun getHubDisplayRewardActivationVoucherConflictErrorEvent(rewardId: Long): Single<HubDisplayRewardActivationVoucherConflictErrorEvent> =
        Single.zip(
            getRewardTrackingInfoByIdUseCase.get(rewardId),
            getTrackingInfoUseCase.get(Unit),
            { rewardTrackingInfo, trackingInfo ->
                HubDisplayRewardActivationVoucherConflictErrorEvent(
                    rewardTrackingInfo.rewardId.toString(),
                    rewardTrackingInfo.rewardType,
                    trackingInfo
                )
            }
        )

    /**
     * Built the same way as the voucher conflict event but with the generic error type, so the two
     * must stay in step when fields change.
     */
    private fun getHubDisplayRewardActivationGenericErrorEvent(rewardId: Long): Single<HubDisplayRewardActivationGenericErrorEvent> =
        Single.zip(
            getRewardTrackingInfoByIdUseCase.get(rewardId),
            getTrackingInfoUseCase.get(Unit),
            { rewardTrackingInfo, trackingInfo ->
                HubDisplayRewardActivationGenericErrorEvent(
                    rewardTrackingInfo.rewardId.toString(),
                    rewardTrackingInfo.rewardType,
                    trackingInfo
                )
            }
        )

    /**
     * Pairs the general tracking info with enrollment info. The event does not record whether the
     * section was expanded or collapsed.
     */
    private fun getHubLearnMoreClickEvent() = Single.zip(
        getTrackingInfoUseCase.get(Unit),
        getHubEnrollmentTrackingInfoUseCase.get(Unit),
        { trackingInfo, challengeTrackingInfo ->
            HubLearnMoreClickEvent(trackingInfo, challengeTrackingInfo)
        }
    )

    /**
     * Built from the same two lookups as the learn-more event; only the resulting event type
     * differs.
     */
    private fun getHubProgressCtaClickEvent() = Single.zip(
        getTrackingInfoUseCase.get(Unit),
        getHubEnrollmentTrackingInfoUseCase.get(Unit),
        { trackingInfo, challengeTrackingInfo ->
            HubProgressCtaClickEvent(trackingInfo, challengeTrackingInfo)
        }
    )

    /**
     * A case-sensitive comparison with a fixed status string; any other value, null included,
     * returns false.
     */
    private fun HubRewardTrackingInfo.isUnlocked(): Boolean = rewardStatus == "unlocked"
}
