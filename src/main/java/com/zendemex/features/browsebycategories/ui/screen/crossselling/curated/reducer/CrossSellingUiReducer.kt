/*
 * Handles user-driven cross-selling events by passing copy transforms to the state callback and,
 * for Load only, queuing a command. Load asks for the initial data of a week and shows Loading
 * until CrossSellingInternalReducer sets Ready on success or error. The other two events each
 * clear one piece of state.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class CrossSellingUiReducer : BrowseCategoryReducerComponent<CrossSellingUiEvent, BrowseState, CrossSellingCommand> {
    override fun reduce(
        event: CrossSellingUiEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<CrossSellingCommand>.() -> Unit) -> Unit
    ) = when (event) {
        is CrossSellingUiEvent.Load -> {
            // Only the weekId goes into the command, and every other field of the load result
            // comes back through the InitialDataLoaded event.
            commands { +CrossSellingCommand.LoadInitialData(event.weekId) }
            state { copy(status = BrowseState.Status.Loading) }
        }
        is CrossSellingUiEvent.ResetMealChoice -> {
            // Only the mealChoiceDone flag changes here, and no command is emitted.
            state {
                copy(
                    mealChoiceDone = false,
                )
            }
        }
        is CrossSellingUiEvent.OnDismissFeedbackBar -> {
            // A null model clears the feedback bar, and no path in this reducer ever sets a new
            // one.
            state {
                copy(
                    feedbackBarUiModel = null
                )
            }
        }
    }
}
