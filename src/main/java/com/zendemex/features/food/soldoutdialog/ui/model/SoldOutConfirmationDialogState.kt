/*
 * Holds the dialog's state, which is only its UI model; EMPTY wraps the blank UI model as a
 * starting value.
 */
package com.zendemex.features.food.soldoutdialog.ui.model

data class SoldOutConfirmationDialogState(
    val uiModel: SoldOutConfirmationUiModel
) {

    companion object {
        val EMPTY = SoldOutConfirmationDialogState(
            uiModel = SoldOutConfirmationUiModel.EMPTY
        )
    }
}
