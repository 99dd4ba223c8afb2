package com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.usecase

import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardDetailsInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.model.RewardDetailsInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Looks the reward up by its id in the enrollment the hub loads, and emits its details again each
 * time the enrollment changes (after an activation, say). A reward id the enrollment does not hold
 * fails the stream with IllegalStateException.
 */
class GetHubRewardDetailsInfoUseCase internal constructor(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val loyaltyChallengeDynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val rewardDetailsInfoMapper: HubRewardDetailsInfoMapper
) : ObservableUseCase<GetHubRewardDetailsInfoUseCase.Params, RewardDetailsInfo> {

    override fun observe(params: Params): Observable<RewardDetailsInfo> =
        getEnrollmentUseCase.observe(false)
            .map { enrollment ->
                val reward = checkNotNull(enrollment.rewards.find { it.rewardId == params.rewardId }) {
                    "No reward ${params.rewardId} in enrollment ${enrollment.enrollmentId}"
                }
                rewardDetailsInfoMapper.apply(
                    HubRewardDetailsInfoMapper.Params(
                        reward = reward,
                        areDynamicTranslationsEnabled = loyaltyChallengeDynamicTranslationsFeatureFlagState.isEnabled(),
                        useChallengeTranslations = enrollment.useChallengeTranslations
                    )
                )
            }

    /**
     * Carries the reward to look up.
     */
    data class Params(val rewardId: Long)
}
