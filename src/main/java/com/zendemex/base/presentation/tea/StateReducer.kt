package com.zendemex.base.presentation.tea

import com.zendemex.base.presentation.tea.dslreducer.Result

/**
 * Reduces an event against the current state, returning the new state plus effects and commands to
 * emit, all in one result.
 */
@Suppress("LongParameterList")
interface StateReducer<Event, State : Any, Effect, Command> {
    /**
     * A function that takes [Event] and [State] and returns
     * [Result] that has updated [State]
     */
    fun reduce(
        event: Event,
        state: State
    ): Result<State, Effect, Command>
}
