/*
 * Turns the downgrade confirmation dialog's UI and internal events into commands and state
 * changes. An Init event asks for the initial data and logs that the dialog was shown. The loaded
 * data comes back as an Internal event, and its model is copied into state. Button clicks only
 * emit analytics commands and leave state unchanged.
 */
package com.zendemex.features.food.seamlessboxdowngrade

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
        BoxDowngradeConfirmationDialogCommand,
        >(
        uiEventClass = BoxDowngradeConfirmationDialogEvent.Ui::class,
        internalEventClass = BoxDowngradeConfirmationDialogEvent.Internal::class,
    ) {
    /**
     * Each UI event carries a weekId, which is passed unchanged to every command that event emits.
     */
    override fun Result.ui(event: BoxDowngradeConfirmationDialogEvent.Ui) {
        when (event) {
            is BoxDowngradeConfirmationDialogEvent.Ui.Init -> {
                // Both commands are emitted in one block, so the impression is tracked on Init
                // without waiting for the data to load.
                commands {
                    +BoxDowngradeConfirmationDialogCommand.LoadInitialData(event.weekId)
                    +BoxDowngradeConfirmationDialogCommand.Analytics.OnDialogShown(event.weekId)
                }
            }

            is BoxDowngradeConfirmationDialogEvent.Ui.OnPositiveButtonClicked -> {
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
    }

    /**
     * The loaded-data event is the only handled event that changes state. It replaces uiModel and
     * keeps every other field through copy.
     */
    override fun Result.internal(event: BoxDowngradeConfirmationDialogEvent.Internal) {
        when (event) {
            is BoxDowngradeConfirmationDialogEvent.Internal.InitialDataLoaded -> {
                state { copy(uiModel = event.uiModel) }
            }
        }
    }
}
