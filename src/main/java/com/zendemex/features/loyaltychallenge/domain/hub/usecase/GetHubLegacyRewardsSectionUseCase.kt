/*
 * Builds the legacy rewards section as one immediately emitted value. Concluded and expired
 * profiles get NotAvailable. Ongoing and pending-action profiles list each reward step of their
 * enrollment, mapped to reward info with the current dynamic-translations flag and the
 * enrollment's translation choice.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import kotlin.NoWhenBranchMatchedException

class GetHubLegacyRewardsSectionUseCase(
    private val loyaltyChallengeDynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val rewardInfoMapper: HubRewardInfoMapper,
) : ObservableUseCase<HubProfile.Enrolled, HubRewardsSection> {

    override fun observe(hubProfile: HubProfile.Enrolled): Observable<HubRewardsSection> =
        if (hubProfile is HubProfile.Enrolled.Concluded || hubProfile is HubProfile.Enrolled.Expired) {
            Observable.just<HubRewardsSection>(HubRewardsSection.NotAvailable)
        } else if (hubProfile is HubProfile.Enrolled.Ongoing) {
            getAvailableSection(hubProfile.enrollment)
        } else if (hubProfile is HubProfile.Enrolled.PendingRewardsUserAction) {
            getAvailableSection(hubProfile.enrollment)
        } else {
            throw NoWhenBranchMatchedException()
        }

    /**
     * Non-reward steps are dropped and reward steps keep their order; an enrollment with no reward
     * steps yields Legacy with an empty list rather than NotAvailable.
     */
    private fun getAvailableSection(enrollment: Enrollment): Observable<HubRewardsSection> =
        enrollment.allSteps
            .filterIsInstance<Step.Reward>()
            .map {
                rewardInfoMapper.apply(
                    HubRewardInfoMapper.Params(
                        reward = it,
                        areDynamicTranslationsEnabled = loyaltyChallengeDynamicTranslationsFeatureFlagState.isEnabled(),
                        useChallengeTranslations = enrollment.useChallengeTranslations,
                    ),
                )
            }
            .let(HubRewardsSection::Legacy)
            .let { Observable.just<HubRewardsSection>(it) }
}
