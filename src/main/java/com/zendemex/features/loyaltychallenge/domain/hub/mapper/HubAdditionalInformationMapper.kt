/*
 * Derives the extra information shown for a reward. A locked reward always yields Locked, with
 * text resolved through LoyaltyChallengeDynamicTranslationsMapper, whatever its action date is.
 * Any other status is decided by the action date alone: ActivateBy, UseBy or None.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation
import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation.Present.ActivateBy
import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation.Present.Locked
import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation.Present.UseBy

class HubAdditionalInformationMapper(
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
) {
    /**
     * Status is checked before the action date, so a locked reward that also has an activate-by
     * date still yields Locked.
     */
    fun apply(item: Params): AdditionalInformation =
        if (item.reward.status == RewardStatus.Locked) {
            Locked(getLockedTranslation(item))
        } else {
            when (val actionDate = item.reward.actionDate) {
                is RewardActionDate.Actionable.ActivateBy -> ActivateBy(actionDate.date)
                is RewardActionDate.Actionable.ExpiresBy -> UseBy(actionDate.date)
                // NonActionable is matched by value rather than by type, and the when needs no
                // else branch.
                RewardActionDate.NonActionable -> AdditionalInformation.None
            }
        }

    /**
     * Only the reward's locked-information key goes through the translations mapper. The two
     * Params flags decide how that key is resolved.
     */
    private fun getLockedTranslation(item: Params) =
        dynamicTranslationsMapper.apply(
            item =
                LoyaltyChallengeDynamicTranslationsMapper.Params(
                    areDynamicTranslationsEnabled = item.areDynamicTranslationsEnabled,
                    useChallengeTranslations = item.useChallengeTranslations,
                    translation = item.reward.translationKeys.rewardLockedInformation,
                ),
        )

    /**
     * Both flags pass through unchanged and matter only for locked rewards.
     */
    data class Params(
        val reward: Step.Reward,
        val areDynamicTranslationsEnabled: Boolean,
        val useChallengeTranslations: Boolean,
    )
}
