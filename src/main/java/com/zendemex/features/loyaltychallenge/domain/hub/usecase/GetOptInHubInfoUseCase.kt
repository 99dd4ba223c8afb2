/*
 * Builds the initial opt-in hub state for a challenge and returns it as an immediately available
 * Single. Only progress and rewards depend on the challenge. The header is always the opt-in one,
 * and learn-more, enrollment state and shortcuts are always unavailable. Rewards are mapped with
 * the dynamic-translations flag as read at call time. Progress pairs a fixed time tracker with a
 * timeline built from the challenge steps.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeTracker
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubOptInRewardInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubTimelineMapper
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubEnrollmentStateSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubLearnMoreSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubShortcutsSection
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Gets the opt-in hub screen's initial state based on an active challenge.
 */
class GetOptInHubInfoUseCase(
    private val dynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val rewardInfoMapper: HubOptInRewardInfoMapper,
    private val timelineMapper: HubTimelineMapper,
) : UseCase<Challenge, HubInfo> {

    /**
     * Everything is computed eagerly before Single.just, so a failure in a mapper or the flag
     * check throws from get itself instead of arriving as an error of the Single.
     */
    override fun get(challenge: Challenge): Single<HubInfo> {
        return Single.just(
            HubInfo(
                header = HubHeaderSection.OptIn,
                progress = getProgress(challenge),
                rewards = rewardInfoMapper.apply(
                    HubOptInRewardInfoMapper.Params(
                        challenge = challenge,
                        areDynamicTranslationsEnabled = dynamicTranslationsFeatureFlagState.isEnabled(),
                    ),
                ),
                learnMore = HubLearnMoreSection.NotAvailable,
                enrollmentStateDescription = HubEnrollmentStateSection.NotAvailable,
                shortcuts = HubShortcutsSection(available = false),
            ),
        )
    }

    /**
     * Only the timeline uses the challenge. It maps challenge.steps, and the second Params
     * argument is passed positionally as 0.
     */
    private fun getProgress(
        challenge: Challenge,
    ): HubProgressSection.OptIn {
        // The opt-in time tracker is a fixed 8 weeks and 0 days, not derived from the challenge.
        return HubProgressSection.OptIn(
            timeTracker = HubTimeTracker.Available(
                weeksRemaining = 8,
                daysRemaining = 0,
            ),
            timeline = timelineMapper.apply(
                HubTimelineMapper.Params(
                    steps = challenge.steps,
                    0,
                ),
            ),
        )
    }
}
