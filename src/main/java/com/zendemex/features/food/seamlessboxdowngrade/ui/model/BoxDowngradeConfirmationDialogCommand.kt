/*
 * Commands for the downgrade confirmation dialog, each keyed by a WeekId: one requests the
 * dialog's data, and the rest report analytics.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.model

import com.zendemex.food.menu.api.WeekId

sealed interface BoxDowngradeConfirmationDialogCommand {
    data class LoadInitialData(val weekId: WeekId) : BoxDowngradeConfirmationDialogCommand

    /**
     * Sealed nesting lets one is-check in a when branch match all three analytics commands.
     */
    sealed interface Analytics : BoxDowngradeConfirmationDialogCommand {
        data class OnPositiveButtonClicked(val weekId: WeekId) : Analytics

        data class OnNegativeButtonClicked(val weekId: WeekId) : Analytics

        data class OnDialogShown(val weekId: WeekId) : Analytics
    }
}
