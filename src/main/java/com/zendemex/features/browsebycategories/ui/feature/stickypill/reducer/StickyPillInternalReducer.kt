/*
 * Applies internal sticky pill events to the browse screen state. A LoadStickyPillInfo event
 * replaces the model held in the state, and this reducer issues no command.
 */
package com.zendemex.features.browsebycategories.ui.feature.stickypill.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillCommand
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillInternalEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class StickyPillInternalReducer : BrowseCategoryReducerComponent<StickyPillInternalEvent, BrowseState, StickyPillCommand> {

    override fun reduce(
        event: StickyPillInternalEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<StickyPillCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            is StickyPillInternalEvent.LoadStickyPillInfo ->
                state {
                    // Copies the latest state so that only menuStickyPillUiModel changes and every
                    // other BrowseState field keeps its value; the when is exhaustive over the
                    // sealed type, so a new subtype must get a branch here.
                    currentState().copy(
                        menuStickyPillUiModel = event.menuStickyPillUiModel
                    )
                }
        }
    }
}
