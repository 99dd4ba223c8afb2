/*
 * Picks the heading string for a milestone. REACHED gets the "unlocked" variant, while UPCOMING
 * and COMPLETED share the plain title. In both cases the milestone number is passed to
 * StringProvider with the key.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.localisation.StringProvider

class JourneyOnboardingMilestoneTitleUiMapper(
    private val stringProvider: StringProvider,
) {
    fun apply(status: Milestone.Status, number: Int): String = when (status) {
        Milestone.Status.REACHED -> stringProvider.getString(KEY_TITLE_MILESTONE_UNLOCKED, number)

        Milestone.Status.UPCOMING,
        Milestone.Status.COMPLETED,
        -> stringProvider.getString(KEY_TITLE_MILESTONE, number)
    }

    private companion object {
        const val KEY_TITLE_MILESTONE = "loyaltyProgram.onboarding.page2.milestone.title"
        const val KEY_TITLE_MILESTONE_UNLOCKED = "loyaltyProgram.onboarding.page2.milestone.title.unlocked"
    }
}
