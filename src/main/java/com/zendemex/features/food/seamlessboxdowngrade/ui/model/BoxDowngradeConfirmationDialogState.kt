/*
 * Dialog state that holds only the UI model; EMPTY wraps the model's EMPTY instance as a starting
 * value.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.model

data class BoxDowngradeConfirmationDialogState(val uiModel: BoxDowngradeConfirmationUiModel) {
    companion object {
        val EMPTY = BoxDowngradeConfirmationDialogState(
            uiModel = BoxDowngradeConfirmationUiModel.EMPTY,
        )
    }
}
