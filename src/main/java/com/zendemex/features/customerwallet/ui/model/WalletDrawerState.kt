/*
 * Holds the whole wallet drawer screen as one immutable value, so each change produces a new
 * instance through the generated copy.
 */
package com.zendemex.features.customerwallet.ui.model

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.food.menu.api.WeekId

/**
 * Keeps both the main and details models at once, and currentScreen selects which one is shown.
 */
data class WalletDrawerState(
    val mainScreenUiModel: WalletDrawerUiModel,
    val detailsUiModel: WalletDrawerDetailsUiModel,
    val currentScreen: ScreenType,
    val weekId: WeekId,
    val selectButtonActionType: SelectButtonActionType,
    val closeDrawer: Boolean,
    val showProgressBar: Boolean,
    val errorMessage: String
) {

    companion object {
        /**
         * Starts on the main screen with no selected action, a hidden progress bar, no pending
         * close and an empty non-null error message.
         */
        val EMPTY = WalletDrawerState(
            mainScreenUiModel = WalletDrawerUiModel.EMPTY,
            detailsUiModel = WalletDrawerDetailsUiModel.EMPTY,
            currentScreen = ScreenType.MAIN,
            weekId = WeekId("", ""),
            selectButtonActionType = SelectButtonActionType.None,
            closeDrawer = false,
            showProgressBar = false,
            errorMessage = ""
        )
    }
}
