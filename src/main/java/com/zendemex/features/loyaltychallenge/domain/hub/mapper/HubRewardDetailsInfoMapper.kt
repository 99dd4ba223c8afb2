/*
 * Turns one challenge reward step into the RewardDetailsInfo shown on the reward details screen.
 * Plain fields are copied straight from the reward. The title and subtitle are resolved from the
 * reward's translation keys through the dynamic translations mapper. Additional information and
 * the call to action are handed to their own mappers. Every one of these paths receives the same
 * two flags from Params, so a single call resolves all texts under the same translation settings.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.model.RewardDetailsInfo

internal class HubRewardDetailsInfoMapper(
    private val additionalInformationMapper: HubAdditionalInformationMapper,
    private val rewardCtaMapper: HubRewardCtaMapper,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper
) {

    /**
     * Bundles the reward with the two flags that decide how its texts are resolved. Both flags are
     * forwarded unchanged to every nested mapper.
     */
    data class Params(
        val reward: Step.Reward,
        val areDynamicTranslationsEnabled: Boolean,
        val useChallengeTranslations: Boolean
    )

    /**
     * The title comes from the information description header key and the subtitle from the
     * information description key. Swapping the two keys would swap the texts shown.
     */
    fun apply(params: Params) = RewardDetailsInfo(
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
                params.reward,
                params.areDynamicTranslationsEnabled,
                params.useChallengeTranslations
            )
        ),
        cta = rewardCtaMapper.apply(
            params.reward,
            params.areDynamicTranslationsEnabled,
            params.useChallengeTranslations
        )
    )

    /**
     * Wraps the two flags and one translation key into the translations mapper's Params, so the
     * title and subtitle are resolved the same way.
     */
    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation
    ): LoyaltyChallengeTranslation =
        dynamicTranslationsMapper.apply(
            LoyaltyChallengeDynamicTranslationsMapper.Params(
                areDynamicTranslationsEnabled,
                useChallengeTranslations,
                translation
            )
        )
}
