package com.zendemex.features.browsebycategories.ui.browsebycategory

import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

/**
 * Component for handling/reducing an Event in the BrowseByCategory reducer system.
 *
 * Parameters:
 * - currentState:         Lazy to get the current state
 * - state:                For state changes (sender)
 * - commands:             For commands (sender)
 * */
fun interface BrowseCategoryReducerComponent<in Event, State, Command> {
    /**
     * The state sender takes a transform, not a value, so each change is computed from the state
     * current at that moment. The commands sender takes a builder block for the commands to emit.
     */
    fun reduce(
        event: Event,
        currentState: () -> State,
        state: ((State) -> State) -> Unit,
        commands: (OperationsBuilder<Command>.() -> Unit) -> Unit
    )
}
