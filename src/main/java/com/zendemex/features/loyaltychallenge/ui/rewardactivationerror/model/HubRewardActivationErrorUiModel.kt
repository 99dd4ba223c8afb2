/*
 * The error state after a reward activation attempt: NotPresent, or Present with a bottom sheet
 * model. Present has a Generic and a VoucherConflict case, and both expose the model, so callers
 * can read it without telling them apart.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model

sealed class HubRewardActivationErrorUiModel {
    data object NotPresent : HubRewardActivationErrorUiModel()

    sealed class Present : HubRewardActivationErrorUiModel() {
        abstract val model: HubRewardActivationErrorBottomSheetUiModel

        data class Generic(override val model: HubRewardActivationErrorBottomSheetUiModel) : Present()
        data class VoucherConflict(override val model: HubRewardActivationErrorBottomSheetUiModel) : Present()
    }
}
