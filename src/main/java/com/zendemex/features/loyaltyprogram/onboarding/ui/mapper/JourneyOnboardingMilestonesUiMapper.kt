/*
 * Converts each milestone in OnboardingInfo into one card model for the second onboarding page,
 * keeping the list's order and size. Highlight level and heading come from the status mappers, and
 * the benefit lines come from JourneyOnboardingBenefitsUiMapper using the country held on info.
 * The section labels are fixed strings.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.mapper

import com.zendemex.features.loyaltyprogram.onboarding.domain.model.OnboardingInfo
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingMilestoneUiModel
import com.zendemex.localisation.StringProvider

class JourneyOnboardingMilestonesUiMapper(
    private val stringProvider: StringProvider,
    private val highlightModeMapper: JourneyOnboardingHighlightModeUiMapper,
    private val milestoneTitleMapper: JourneyOnboardingMilestoneTitleUiMapper,
    private val benefitMapper: JourneyOnboardingBenefitsUiMapper,
) {
    /**
     * An empty milestones list gives an empty list.
     */
    fun apply(info: OnboardingInfo): List<OnboardingMilestoneUiModel> = info.milestones.map { milestone ->
        OnboardingMilestoneUiModel(
            highlightMode = highlightModeMapper.apply(milestone.status),
            title = milestoneTitleMapper.apply(milestone.status, milestone.number),
            benefitsTitle = stringProvider.getString(KEY_BENEFITS_TITLE),
            benefits = benefitMapper.apply(milestone.rewards, info.country),
            unlockTitle = stringProvider.getString(KEY_UNLOCK_TITLE),
            unlockCondition = stringProvider.getString(KEY_UNLOCK_DESCRIPTION, milestone.atProgress),
        )
    }

    private companion object {
        const val KEY_BENEFITS_TITLE = "loyaltyProgram.onboarding.page2.milestone.benefits.title"
        const val KEY_UNLOCK_TITLE = "loyaltyProgram.onboarding.page2.milestone.unlockMechanism.title"
        const val KEY_UNLOCK_DESCRIPTION = "loyaltyProgram.milestone.locked.unlockMechanism.description"
    }
}
