/*
 * Declares the commands the dialog's middleware handles; LoadInitialData carries the action whose
 * texts must be built.
 */
package com.zendemex.features.food.soldoutdialog.ui.model

import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm

sealed interface SoldOutConfirmationDialogCommand {

    data class LoadInitialData(
        val action: ActionToConfirm
    ) : SoldOutConfirmationDialogCommand
}
