/*
 * Reduces events for the box downgrade confirmation dialog. Each UI event only emits commands, and
 * the InitialDataLoaded internal event is the only one that changes state. Init requests the
 * initial data and reports that the dialog was shown. InitialDataLoaded copies its ui model into
 * state. Button clicks produce analytics commands and leave state unchanged.
 */
package com.zendemex.menu.seamlessboxdowngrade

import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogCommand
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogEvent
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class BoxDowngradeConfirmationDialogReducer :
    ScreenDslReducer<
        Any,
        BoxDowngradeConfirmationDialogEvent.Ui,
        BoxDowngradeConfirmationDialogEvent.Internal,
        BoxDowngradeConfirmationDialogState,
        Unit,
        BoxDowngradeConfirmationDialogCommand
        >(
        BoxDowngradeConfirmationDialogEvent.Ui::class,
        BoxDowngradeConfirmationDialogEvent.Internal::class,
    ) {

    override fun Result.ui(event: BoxDowngradeConfirmationDialogEvent.Ui) = when (event) {
        is BoxDowngradeConfirmationDialogEvent.Ui.Init -> {
            // Both commands carry the week id from Init, and the load command is added before the
            // shown analytics.
            commands {
                +BoxDowngradeConfirmationDialogCommand.LoadInitialData(event.weekId)
                +BoxDowngradeConfirmationDialogCommand.Analytics.OnDialogShown(event.weekId)
            }
        }

        is BoxDowngradeConfirmationDialogEvent.Ui.OnPositiveButtonClicked -> {
            // This only tracks the click; the reducer itself emits no other command or state
            // change here.
            commands {
                +BoxDowngradeConfirmationDialogCommand.Analytics.OnPositiveButtonClicked(event.weekId)
            }
        }

        is BoxDowngradeConfirmationDialogEvent.Ui.OnNegativeButtonClicked -> {
            commands {
                +BoxDowngradeConfirmationDialogCommand.Analytics.OnNegativeButtonClicked(event.weekId)
            }
        }
    }

    override fun Result.internal(event: BoxDowngradeConfirmationDialogEvent.Internal) =
        when (event) {
            is BoxDowngradeConfirmationDialogEvent.Internal.InitialDataLoaded -> {
                // Passes the ui model to copy as its first positional argument, so this depends on
                // that parameter order in the state class.
                state { copy(event.uiModel) }
            }
        }
}
