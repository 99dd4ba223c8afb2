/*
 * Picks the information description translation for a reward step: the after-activation text for
 * rewards that are activated, used, or expired with an expires-by action date, and the
 * before-activation text otherwise.
 */
package com.zendemex.features.loyaltychallenge.domain.rewardinformation.mapper

import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step

class RewardToInformationDescriptionTranslationContentMapper {

    fun apply(params: Step.Reward): DynamicTranslation =
        if (params.shouldUseAfterActivationDescription) {
            params.translationKeys.informationDescriptionAfterActivation
        } else {
            params.translationKeys.informationDescriptionBeforeActivation
        }

    /**
     * An Expired reward whose action date is anything other than ExpiresBy still falls back to the
     * before-activation text.
     */
    private val Step.Reward.shouldUseAfterActivationDescription
        get() = (status == RewardStatus.Expired && actionDate is RewardActionDate.Actionable.ExpiresBy) ||
            status == RewardStatus.Activated ||
            status == RewardStatus.Used
}
