/*
 * Lists the error outcomes the UI can be in: nothing to show, a dialog with its own model, or
 * toast text.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model

sealed class RewardActivationErrorUiModel {
    data object None : RewardActivationErrorUiModel()
    data class Popup(val dialogUiModel: RewardActivationErrorDialogUiModel) : RewardActivationErrorUiModel()
    data class Toast(val message: String) : RewardActivationErrorUiModel()
}
