package com.zendemex.features.food.soldoutdialog.ui.model

import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm

sealed class `SoldOutConfirmationDialogEvent$Ui` {

    /**
     * Starts the dialog with the action taken from the route.
     */
    data class Init(val action: ActionToConfirm) : `SoldOutConfirmationDialogEvent$Ui`()
}
