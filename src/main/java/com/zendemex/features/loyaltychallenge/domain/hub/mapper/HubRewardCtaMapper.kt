/*
 * Decides which call-to-action a reward card shows, based on whether the reward is reached, its
 * status and its voucher type. Only activated rewards with a known voucher type get an available
 * CTA with translated text, resolved through the dynamic translations mapper. Unlocked rewards get
 * a NotActivated CTA with no text, and every other case falls back to NotAvailable.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta

class HubRewardCtaMapper(
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
) {

    fun apply(
        reward: Step.Reward,
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
    ): HubRewardCardCta {
        // The branches are checked top to bottom, so a reward that is not reached is NotAvailable
        // whatever its status.
        return when {
            reward.isReached.not() -> HubRewardCardCta.NotAvailable
            reward.status == RewardStatus.Unlocked -> HubRewardCardCta.Available.NotActivated
            reward.status == RewardStatus.Activated -> {
                getActivatedAvailableRewardCardCta(
                    areDynamicTranslationsEnabled,
                    useChallengeTranslations,
                    reward
                )
            }

            else -> HubRewardCardCta.NotAvailable
        }
    }

    private fun getActivatedAvailableRewardCardCta(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        reward: Step.Reward,
    ): HubRewardCardCta =
        if (reward.voucherType == Step.Reward.VoucherType.UNKNOWN) {
            HubRewardCardCta.NotAvailable
        } else {
            val text = getTranslation(
                areDynamicTranslationsEnabled,
                useChallengeTranslations,
                reward.translationKeys.rewardAvailableCta
            )

            // Only ADDON maps to the ADDONS type; every other known voucher type is shown as
            // SURCHARGE.
            when (reward.voucherType) {
                Step.Reward.VoucherType.ADDON -> HubRewardCardCta.Available.Activated(
                    translation = text,
                    type = HubRewardCardCta.Available.Type.ADDONS
                )

                else -> HubRewardCardCta.Available.Activated(
                    translation = text,
                    type = HubRewardCardCta.Available.Type.SURCHARGE
                )
            }
        }

    /**
     * Passes the translation key as the third positional argument of Params, after the two flags.
     */
    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation,
    ): LoyaltyChallengeTranslation = dynamicTranslationsMapper.apply(
        LoyaltyChallengeDynamicTranslationsMapper.Params(
            areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
            useChallengeTranslations = useChallengeTranslations,
            translation
        )
    )
}
