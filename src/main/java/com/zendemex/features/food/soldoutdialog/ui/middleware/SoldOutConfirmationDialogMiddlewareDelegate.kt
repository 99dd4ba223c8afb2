/*
 * Handles the dialog's commands by building its UI model and emitting it as an internal event.
 * LoadInitialData hands its action to SoldOutConfirmationMapper, and the resulting model is
 * wrapped in InitialDataLoaded inside a one-item Observable, so each command yields exactly one
 * event.
 */
package com.zendemex.features.food.soldoutdialog.ui.middleware

import com.zendemex.features.food.soldoutdialog.ui.mappers.SoldOutConfirmationMapper
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogCommand as Command
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogCommand.LoadInitialData
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogEvent.Internal as InternalEvent
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationUiModel
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class SoldOutConfirmationDialogMiddlewareDelegate(
    private val soldOutConfirmationMapper: SoldOutConfirmationMapper
) : MiddlewareDelegate<Command, InternalEvent> {

    override fun processCommands(command: Command): Observable<InternalEvent> {
        // No else branch is needed because LoadInitialData is the sole subtype of the sealed
        // command interface. Adding a command stops this from compiling until it is handled here.
        return when (command) {
            is LoadInitialData -> command
                .toUiModel()
                .toInternalEvent()
        }
    }

    private fun Command.LoadInitialData.toUiModel() =
        soldOutConfirmationMapper.toUiModel(action)

    /**
     * The explicit type argument types the Observable as InternalEvent rather than
     * InitialDataLoaded, matching the return type.
     */
    private fun SoldOutConfirmationUiModel.toInternalEvent() = Observable.just<InternalEvent>(
        InternalEvent.InitialDataLoaded(
            uiModel = this
        )
    )
}
