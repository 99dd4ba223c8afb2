/*
 * Maps the hub's onboarding state to the onboarding section UI model. Visible content goes through
 * the shared onboarding section mapper, and hidden content becomes the fixed EMPTY model.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.onboarding.model.LoyaltyChallengeOnboardingInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.OnboardingContent
import com.zendemex.features.loyaltychallenge.ui.onboarding.mapper.LoyaltyChallengeOnboardingSectionUiMapper
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingSectionUiModel

class OnboardingContentUiMapper(
    private val onboardingSectionUiMapper: LoyaltyChallengeOnboardingSectionUiMapper
) {

    fun apply(item: OnboardingContent): LoyaltyChallengeOnboardingSectionUiModel {
        // The Show branch copies only the how-it-works description and rewards title into a new
        // LoyaltyChallengeOnboardingInfo before delegating, so any other fields of item.info never
        // reach the UI.
        return when (item) {
            is OnboardingContent.Hidden -> LoyaltyChallengeOnboardingSectionUiModel.EMPTY
            is OnboardingContent.Show -> onboardingSectionUiMapper.apply(
                LoyaltyChallengeOnboardingInfo(item.info.howItWorksDescription, item.info.rewardsTitle),
            )
        }
    }
}
