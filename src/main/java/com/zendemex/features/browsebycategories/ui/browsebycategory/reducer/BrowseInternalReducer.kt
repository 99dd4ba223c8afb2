/*
 * Forwards each internal browse event to the component the factory picks for it. The caller's
 * currentState, state and commands callbacks pass through unchanged, so this class adds no logic
 * between BrowseCategoryReducer and the per-event component.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerFactory
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class BrowseInternalReducer(
    private val factory: BrowseCategoryReducerFactory<BrowseEvent, BrowseState, BrowseCommand>,
) : BrowseCategoryReducerComponent<BrowseInternalEvent, BrowseState, BrowseCommand> {
    /**
     * create is called on every event, and that same event goes both to create and to the chosen
     * component's reduce.
     */
    override fun reduce(
        event: BrowseInternalEvent,
        currentState: () -> BrowseState,
        state: ((BrowseState) -> BrowseState) -> Unit,
        commands: (OperationsBuilder<BrowseCommand>.() -> Unit) -> Unit,
    ) {
        factory.create(event).reduce(
            event = event,
            currentState = currentState,
            state = state,
            commands = commands,
        )
    }
}
