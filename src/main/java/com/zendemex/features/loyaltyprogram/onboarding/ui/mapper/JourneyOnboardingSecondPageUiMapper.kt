/*
 * Assembles the second onboarding page: a fixed localised title and subtitle, plus one milestone
 * card per milestone in info from JourneyOnboardingMilestonesUiMapper. This is the only part of
 * the onboarding flow that reads the domain data.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.mapper

import com.zendemex.features.loyaltyprogram.onboarding.domain.model.OnboardingInfo
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingSecondPageUiModel
import com.zendemex.localisation.StringProvider

class JourneyOnboardingSecondPageUiMapper(
    private val stringProvider: StringProvider,
    private val milestoneMapper: JourneyOnboardingMilestonesUiMapper,
) {
    fun apply(info: OnboardingInfo): OnboardingSecondPageUiModel = OnboardingSecondPageUiModel(
        title = stringProvider.getString(KEY_TITLE),
        subtitle = stringProvider.getString(KEY_SUBTITLE),
        milestones = milestoneMapper.apply(info),
    )

    private companion object {
        const val KEY_TITLE = "loyaltyProgram.onboarding.page2.title"
        const val KEY_SUBTITLE = "loyaltyProgram.onboarding.page2.subtitle"
    }
}
