/*
 * Screen state pairing the model to render with a closeDialog flag. EMPTY starts from the empty
 * screen model with closeDialog false.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.model

data class LoyaltyChallengeRewardActivatedConfirmationState(
    val screenModel: LoyaltyChallengeRewardActivatedConfirmationUiModel,
    val closeDialog: Boolean,
) {

    companion object {
        val EMPTY = LoyaltyChallengeRewardActivatedConfirmationState(
            screenModel = LoyaltyChallengeRewardActivatedConfirmationUiModel.EMPTY,
            closeDialog = false,
        )
    }
}
