/*
 * Wraps the milestone-achieved dialog's text model, starting with every text empty.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

data class MilestoneAchievedDialogState(
    val uiModel: MilestoneAchievedDialogUiModel
) {
    companion object {
        val EMPTY = MilestoneAchievedDialogState(
            uiModel = MilestoneAchievedDialogUiModel.EMPTY
        )
    }
}
