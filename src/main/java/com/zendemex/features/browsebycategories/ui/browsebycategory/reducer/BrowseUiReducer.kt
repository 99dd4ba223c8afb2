/*
 * Mirrors the internal reducer for UI events: the factory chooses a component for each event. That
 * component's reduce then receives the event together with the unchanged currentState, state and
 * commands callbacks supplied by BrowseCategoryReducer.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerFactory
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class BrowseUiReducer(
    private val factory: BrowseCategoryReducerFactory<BrowseEvent, BrowseState, BrowseCommand>,
) : BrowseCategoryReducerComponent<BrowseUiEvent, BrowseState, BrowseCommand> {
    override fun reduce(
        event: BrowseUiEvent,
        currentState: () -> BrowseState,
        state: ((BrowseState) -> BrowseState) -> Unit,
        commands: (OperationsBuilder<BrowseCommand>.() -> Unit) -> Unit,
    ) {
        // Selection happens on every call, so the component can differ from one event to the next,
        // and nothing is cached here.
        factory.create(event).reduce(
            event = event,
            currentState = currentState,
            state = state,
            commands = commands,
        )
    }
}
