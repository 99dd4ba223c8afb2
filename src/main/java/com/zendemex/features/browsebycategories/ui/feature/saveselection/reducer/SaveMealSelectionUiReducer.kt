/*
 * Turns save-selection UI events into browse state changes and save commands. A confirm-order or
 * skip click starts a save with a start trigger, and a confirmed box downgrade or a passed age
 * verification sends the save again with its own trigger. When either dialog is reported as
 * displayed, the state drops the progress indicator and clears the flag that asked for that
 * dialog. Every save path goes through saveSelectedMeals, which turns progress on before it queues
 * the command.
 */
package com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer

import com.zendemex.core.food.presaveverification.trigger.AgeVerifiedTrigger
import com.zendemex.core.food.presaveverification.trigger.BoxDowngradeConfirmedTrigger
import com.zendemex.core.food.presaveverification.trigger.StartTrigger
import com.zendemex.core.food.presaveverification.trigger.Trigger
import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class SaveMealSelectionUiReducer : BrowseCategoryReducerComponent<SaveSelectionUiEvent, BrowseState, SaveSelectionCommand> {
    override fun reduce(
        event: SaveSelectionUiEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<SaveSelectionCommand>.() -> Unit) -> Unit
    ) {
      when (event) {
            is SaveSelectionUiEvent.ConfirmOrderClick ->
                saveSelectedMeals(currentState, state, commands, StartTrigger(event.weekId.id, event.weekId.subscriptionId))
            is SaveSelectionUiEvent.BoxDowngrade.ConfirmationDisplayed -> state {
                // Clearing the flag consumes the dialog request, so a later state render does not
                // ask for the same dialog again, and hiding progress lets the user answer it.
                currentState().copy(showProgress = false, shouldShowBoxDowngradeConfirmation = false)
            }
            is SaveSelectionUiEvent.BoxDowngrade.Confirmed ->
                saveSelectedMeals(currentState, state, commands, BoxDowngradeConfirmedTrigger(event.weekId.id, event.weekId.subscriptionId))
            is SaveSelectionUiEvent.AgeVerification.Displayed -> state {
                currentState().copy(showProgress = false, shouldShowAgeVerification = false)
            }
            is SaveSelectionUiEvent.AgeVerification.Verified ->
                saveSelectedMeals(currentState, state, commands, AgeVerifiedTrigger(event.weekId.id, event.weekId.subscriptionId))
            is SaveSelectionUiEvent.SkipClick ->
                saveSelectedMeals(currentState, state, commands, StartTrigger(event.weekId.id, event.weekId.subscriptionId))
        }
    }

    /**
     * Each trigger carries the week id and subscription id from the event, so the command knows
     * which week to save and at which step the save is resumed.
     */
    private fun saveSelectedMeals(
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<SaveSelectionCommand>.() -> Unit) -> Unit,
        trigger: Trigger
    ) {
        // Progress is set before the command is queued, so the spinner is already showing while
        // the save runs; currentState() is read inside the lambda, when the update is applied.
        state { currentState().copy(showProgress = true) }
        commands { +SaveSelectionCommand.SaveSelectedMeals(trigger) }
    }
}
