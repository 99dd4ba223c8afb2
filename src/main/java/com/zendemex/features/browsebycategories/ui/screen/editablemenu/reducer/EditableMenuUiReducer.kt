/*
 * Applies user-interface events of the editable menu to BrowseState and emits EditableMenuCommand
 * operations. Init starts the initial load and sets Loading, which EditableMenuInternalReducer
 * replaces with Ready on success or failure. Exit events either request the confirmation dialog,
 * clear its model to keep editing, or mark the page to exit while emitting the discard command.
 * Dismissing the feedback bar only clears its model.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class EditableMenuUiReducer : BrowseCategoryReducerComponent<EditableMenuUi, BrowseState, EditableMenuCommand> {

    override fun reduce(
        event: EditableMenuUi,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<EditableMenuCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            is EditableMenuUi.Init -> {
                // The command builder is made from the Init event itself. Status becomes Loading
                // in the same branch and stays so until InitialDataLoaded or
                // InitialDataLoadedError is reduced.
                commands(EditableMenuLoadInitialDataLambda(event))
                state { copy(status = BrowseState.Status.Loading) }
            }
            is EditableMenuUi.ExitPage.ShowConfirmation -> {
                // No state changes here, because confirmDiscardDialogUiModel is set only when
                // EditableMenuInternal.ShowDiscardConfirmation is reduced.
                commands {
                    +EditableMenuCommand.ExitPage.ShowConfirmationDialog
                }
            }
            is EditableMenuUi.ExitPage.KeepEditing -> {
                state {
                    currentState().copy(
                        confirmDiscardDialogUiModel = null
                    )
                }
            }
            is EditableMenuUi.ExitPage.DiscardSelection -> {
                // Discarding is carried out by the emitted command, and the page leaves, as after a save.
                state { currentState().copy(shouldExit = true) }
                // The discard command is built from the event, and this branch leaves
                // confirmDiscardDialogUiModel as it is.
                commands(EditableMenuDiscardSelectionLambda(event))
            }
            is EditableMenuUi.OnDismissFeedbackBar -> {
                state {
                    // Uses the lambda receiver instead of currentState(), and only the feedback
                    // bar model is cleared.
                    copy(feedbackBarUiModel = null)
                }
            }
        }
    }
}
