/*
 * Assembles the full RewardInfo for one reward step. Identity fields such as id, milestone,
 * status, type and voucher type are copied straight from the reward. Title and subtitle are
 * resolved through the dynamic translations mapper, while additional information and the CTA are
 * built by their own mappers. Each of these mappers receives the same pair of translation flags,
 * so a reward's texts all follow one translation source.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.model.RewardInfo

class HubRewardInfoMapper(
    private val additionalInformationMapper: HubAdditionalInformationMapper,
    private val rewardCtaMapper: HubRewardCtaMapper,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper
) {

    data class Params(
        val reward: Step.Reward,
        val areDynamicTranslationsEnabled: Boolean,
        val useChallengeTranslations: Boolean
    )

    /**
     * Every call maps a single reward and keeps no state between calls, so rewards can be mapped
     * in any order.
     */
    fun apply(params: Params): RewardInfo {
        return RewardInfo(
            id = params.reward.rewardId,
            milestoneId = params.reward.milestoneId,
            status = params.reward.status,
            rewardType = params.reward.type,
            voucherType = params.reward.voucherType,
            title = getTranslation(
                params.areDynamicTranslationsEnabled,
                params.useChallengeTranslations,
                params.reward.translationKeys.informationDescriptionHeader
            ),
            subtitle = getTranslation(
                params.areDynamicTranslationsEnabled,
                params.useChallengeTranslations,
                params.reward.translationKeys.informationDescription
            ),
            additionalInformation = additionalInformationMapper.apply(
                HubAdditionalInformationMapper.Params(
                    reward = params.reward,
                    areDynamicTranslationsEnabled = params.areDynamicTranslationsEnabled,
                    useChallengeTranslations = params.useChallengeTranslations,
                )
            ),
            cta = rewardCtaMapper.apply(
                reward = params.reward,
                areDynamicTranslationsEnabled = params.areDynamicTranslationsEnabled,
                useChallengeTranslations = params.useChallengeTranslations
            )
        )
    }

    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation
    ): LoyaltyChallengeTranslation = dynamicTranslationsMapper.apply(
        LoyaltyChallengeDynamicTranslationsMapper.Params(
            areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
            useChallengeTranslations = useChallengeTranslations,
            translation = translation
        )
    )
}
