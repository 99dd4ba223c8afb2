/*
 * Immutable screen state holding the displayed UiModel plus a close flag; EMPTY pairs the blank
 * model with closeDialog false.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.model

data class LoyaltyChallengeRewardInformationState(
    val screenModel: LoyaltyChallengeRewardInformationUiModel,
    val closeDialog: Boolean
) {
    companion object {
        val EMPTY = LoyaltyChallengeRewardInformationState(
            screenModel = LoyaltyChallengeRewardInformationUiModel.EMPTY,
            closeDialog = false
        )
    }
}
