package com.zendemex.features.food.soldoutdialog.ui.model

sealed class `SoldOutConfirmationDialogEvent$Internal` {

    /**
     * Emitted once the ui model is built from the route action.
     */
    data class InitialDataLoaded(
        val uiModel: SoldOutConfirmationUiModel
    ) : `SoldOutConfirmationDialogEvent$Internal`()
}
