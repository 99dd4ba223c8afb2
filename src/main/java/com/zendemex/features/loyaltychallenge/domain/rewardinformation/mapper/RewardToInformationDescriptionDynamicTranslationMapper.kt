package com.zendemex.features.loyaltychallenge.domain.rewardinformation.mapper

import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step

/**
 * This mapper takes in a reward and converts it to a DynamicTranslation.
 *
 * This translation may either be from the 'informationDescriptionBeforeActivation' or the 'informationDescriptionAfterActivation' depending on the current status and action date of said reward. I.e.
 * if a reward is activated, then the 'After activation' translation is returned. The actual mapping is done with translations later on, you just provide a DynamicTranslation here.
 */
class RewardToInformationDescriptionDynamicTranslationMapper {

    fun apply(params: Step.Reward): DynamicTranslation {
        // Activated and used rewards, and expired ones with an expires-by date, get the
        // after-activation text; every other status gets the before-activation text.
        return if (shouldUseAfterActivationDescription(params)) {
            params.translationKeys.informationDescriptionAfterActivation
        } else {
            params.translationKeys.informationDescriptionBeforeActivation
        }
    }

    private fun shouldUseAfterActivationDescription(reward: Step.Reward): Boolean {
        // An expired reward counts as activated only if its action date was an expires-by date;
        // other expired rewards keep the before-activation text.
        return if (reward.status == RewardStatus.Expired && reward.actionDate is RewardActionDate.Actionable.ExpiresBy) {
            true
        } else if (reward.status == RewardStatus.Activated) {
            true
        } else if (reward.status == RewardStatus.Used) {
            true
        } else {
            false
        }
    }

}
