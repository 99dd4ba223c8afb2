/*
 * Reduces sold-out confirmation dialog events. The Init UI event issues a command to load initial
 * data for the event's action. The InternalDataLoaded event then stores the loaded UI model in
 * state.
 */
package com.zendemex.features.food.soldoutdialog.ui

import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogCommand
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogEvent
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class SoldOutConfirmationDialogReducer : ScreenDslReducer<
    Any,
    SoldOutConfirmationDialogEvent.Ui,
    SoldOutConfirmationDialogEvent.Internal,
    SoldOutConfirmationDialogState,
    Unit,
    SoldOutConfirmationDialogCommand>(SoldOutConfirmationDialogEvent.Ui::class, SoldOutConfirmationDialogEvent.Internal::class) {

    /**
     * This when is an expression, so it must cover every Ui subtype. A new subtype will not
     * compile until it is handled here.
     */
    override fun Result.ui(event: SoldOutConfirmationDialogEvent.Ui) = when (event) {
        is SoldOutConfirmationDialogEvent.Ui.Init -> {
            commands {
                +SoldOutConfirmationDialogCommand.LoadInitialData(event.action)
            }
        }
    }

    override fun Result.internal(event: SoldOutConfirmationDialogEvent.Internal) = when (event) {
        is SoldOutConfirmationDialogEvent.Internal.InitialDataLoaded -> {
            // Only uiModel is replaced; copy keeps the rest of the state.
            state { copy(uiModel = event.uiModel) }
        }
    }
}
