/*
 * Tests the sold-out dialog reducer as a pure step. Each reduce call takes an event and the
 * current state and returns the next state plus the commands to run, so the test feeds one call's
 * state into the next, as a store would.
 */
package com.zendemex.features.food.soldoutdialog.ui

import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogCommand
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogEvent
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogState
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationUiModel
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmed
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm
import org.junit.Assert.assertEquals
import org.junit.Test

class SoldOutConfirmationDialogReducerTest {

    private val reducer = SoldOutConfirmationDialogReducer()

    @Test
    fun `init asks for the dialog texts of the action, then the loaded texts replace the state`() {
        val action = ActionToConfirm.RemoveAddon(recipeId = "r1")
        // Init keeps the empty state and only asks to load the texts for that same action.
        val started = reducer.reduce(SoldOutConfirmationDialogEvent.Ui.Init(action), SoldOutConfirmationDialogState.EMPTY)
        assertEquals(SoldOutConfirmationDialogState.EMPTY, started.state)
        assertEquals(listOf(SoldOutConfirmationDialogCommand.LoadInitialData(action)), started.commands)

        val uiModel = SoldOutConfirmationUiModel("Sold out", "Remove it?", "Remove", "Keep", SoldOutConfirmed.AddOn("r1"))
        val loaded = reducer.reduce(SoldOutConfirmationDialogEvent.Internal.InitialDataLoaded(uiModel), started.state)
        // The loaded model replaces the state whole and starts no further commands.
        assertEquals(SoldOutConfirmationDialogState(uiModel), loaded.state)
        assertEquals(emptyList<SoldOutConfirmationDialogCommand>(), loaded.commands)
    }
}
