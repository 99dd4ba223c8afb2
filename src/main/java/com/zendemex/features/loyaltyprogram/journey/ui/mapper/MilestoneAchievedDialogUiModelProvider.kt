/*
 * Builds the milestone-achieved dialog from three localised strings for its title, description and
 * button text; it takes no input, so what it shows depends only on the string provider.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.ui.model.MilestoneAchievedDialogUiModel
import com.zendemex.localisation.StringProvider

internal class MilestoneAchievedDialogUiModelProvider(
    private val stringProvider: StringProvider
) {
    internal fun get() =
        MilestoneAchievedDialogUiModel(
            title = stringProvider.getString(LOYALTY_PROGRAM_MILESTONE_ACHIEVED_POPUP_TITLE),
            description = stringProvider.getString(LOYALTY_PROGRAM_MILESTONE_ACHIEVED_POPUP_SUBTITLE),
            ctaText = stringProvider.getString(LOYALTY_PROGRAM_MILESTONE_ACHIEVED_POPUP_CTA)
        )

    private companion object {
        const val LOYALTY_PROGRAM_MILESTONE_ACHIEVED_POPUP_TITLE = "loyaltyProgram.milestoneAchievedPopup.title"
        // This popup subtitle key fills the model's description field.
        const val LOYALTY_PROGRAM_MILESTONE_ACHIEVED_POPUP_SUBTITLE = "loyaltyProgram.milestoneAchievedPopup.subtitle"
        const val LOYALTY_PROGRAM_MILESTONE_ACHIEVED_POPUP_CTA = "loyaltyProgram.milestoneAchievedPopup.cta"
    }
}
