/*
 * Groups the sold-out confirmation dialog's events: Ui.Init starts it with the action to confirm,
 * and Internal.InitialDataLoaded delivers the loaded model.
 */
package com.zendemex.features.food.soldoutdialog.ui.model

import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm

sealed interface SoldOutConfirmationDialogEvent {

    sealed class Internal {

        /**
         * Holds the dialog's loaded UI model.
         */
        data class InitialDataLoaded(
            val uiModel: SoldOutConfirmationUiModel
        ) : Internal()
    }

    sealed class Ui {

        data class Init(val action: ActionToConfirm) : Ui()
    }
}
