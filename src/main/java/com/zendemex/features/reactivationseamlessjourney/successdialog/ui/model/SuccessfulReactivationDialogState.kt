/*
 * Wraps the UI model as the dialog's state; EMPTY builds it from the blank model.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui.model

data class SuccessfulReactivationDialogState(
    val uiModel: SuccessfulReactivationUiModel
) {
    companion object {
        val EMPTY = SuccessfulReactivationDialogState(
            uiModel = SuccessfulReactivationUiModel.EMPTY
        )
    }
}
