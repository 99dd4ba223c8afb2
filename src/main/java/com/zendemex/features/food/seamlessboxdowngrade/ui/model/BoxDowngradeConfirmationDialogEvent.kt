/*
 * Events for the dialog, split into Internal results and Ui inputs; Ui events carry a WeekId,
 * while InitialDataLoaded carries the built UI model.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.model

import com.zendemex.food.menu.api.WeekId

sealed interface BoxDowngradeConfirmationDialogEvent {
    sealed class Internal {
        data class InitialDataLoaded(val uiModel: BoxDowngradeConfirmationUiModel) : Internal()
    }

    sealed interface Ui {
        data class Init(val weekId: WeekId) : Ui

        data class OnPositiveButtonClicked(val weekId: WeekId) : Ui

        data class OnNegativeButtonClicked(val weekId: WeekId) : Ui
    }
}
