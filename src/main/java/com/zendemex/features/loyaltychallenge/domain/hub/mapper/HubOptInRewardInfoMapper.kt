/*
 * Builds the opt-in rewards section by keeping only the reward steps of a challenge, in their
 * original order, and turning each into a RewardInfo through HubRewardInfoMapper. The
 * dynamic-translations flag comes from the caller's Params, while the challenge-translations flag
 * is read from the challenge itself. A challenge with no reward steps yields an OptIn section with
 * an empty list.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.RewardInfo

class HubOptInRewardInfoMapper(private val rewardInfoMapper: HubRewardInfoMapper) {

    data class Params(
        val challenge: Challenge,
        val areDynamicTranslationsEnabled: Boolean,
    )

    fun apply(params: Params): HubRewardsSection.OptIn {
        val optInRewards = params.challenge.steps.filterIsInstance<Step.Reward>()

        return HubRewardsSection.OptIn(
            rewards = optInRewards.map {
                mapReward(
                    reward = it,
                    areDynamicTranslationsEnabled = params.areDynamicTranslationsEnabled,
                    useChallengeTranslations = params.challenge.useChallengeTranslations
                )
            }
        )
    }

    /**
     * Wraps one reward and both translation flags into HubRewardInfoMapper.Params, so every reward
     * is resolved with the same flags.
     */
    private fun mapReward(
        reward: Step.Reward,
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
    ): RewardInfo {
        return rewardInfoMapper.apply(
            HubRewardInfoMapper.Params(
                reward = reward,
                areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                useChallengeTranslations = useChallengeTranslations,
            )
        )
    }
}
