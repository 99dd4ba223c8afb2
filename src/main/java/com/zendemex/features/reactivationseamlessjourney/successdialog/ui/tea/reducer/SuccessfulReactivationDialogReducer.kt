/*
 * Drives the dialog's state. Init issues a LoadContent command, and the InitialDataLoaded event
 * that comes back copies its UI model into state. The Ui and Internal classes passed to the base
 * constructor match the two handler methods below.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.reducer

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.model.SuccessfulReactivationDialogState
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.model.SuccessfulReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.model.SuccessfulReactivationEvent

class SuccessfulReactivationDialogReducer :
    ScreenDslReducer<
        SuccessfulReactivationEvent,
        SuccessfulReactivationEvent.Ui,
        SuccessfulReactivationEvent.Internal,
        SuccessfulReactivationDialogState,
        Unit,
        SuccessfulReactivationCommand
        >(
        uiEventClass = SuccessfulReactivationEvent.Ui::class,
        internalEventClass = SuccessfulReactivationEvent.Internal::class
    ) {

    override fun Result.ui(
        event: SuccessfulReactivationEvent.Ui
    ) {
        when (event) {
            // Init leaves state untouched and only queues LoadContent, so the UI model does not
            // change until InitialDataLoaded arrives.
            SuccessfulReactivationEvent.Ui.Init ->
                commands { +SuccessfulReactivationCommand.LoadContent }
        }
    }

    override fun Result.internal(
        event: SuccessfulReactivationEvent.Internal
    ) {
        // copy keeps every other state field and replaces only uiModel, so if the event repeats,
        // the newer model overwrites the earlier one.
        when (event) {
            is SuccessfulReactivationEvent.Internal.InitialDataLoaded ->
                state { copy(uiModel = event.uiModel) }
        }
    }
}
