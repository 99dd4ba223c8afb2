/*
 * Holds the title, description and call-to-action text for the milestone-achieved dialog.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

data class MilestoneAchievedDialogUiModel(
    val title: String,
    val description: String,
    val ctaText: String
) {
    companion object {
        /**
         * Blank texts, used as MilestoneAchievedDialogState's initial model.
         */
        val EMPTY = MilestoneAchievedDialogUiModel(
            title = "",
            description = "",
            ctaText = ""
        )
    }
}
