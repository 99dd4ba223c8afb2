package com.zendemex.support.tea.store

import io.reactivex.rxjava3.core.Observable

/**
 * Store
 *
 * Represents the mediator which processes user input (events), applies modifications to the given state
 * and processes side effects.
 * It distributes the information about states changes and side effects in the system.
 */
interface Store<Intent, Effect : Any, State : Any> {

    /**
     * Returns the current state of the application.
     */
    val currentState: State

    /**
     * Stream that contains the current state and all its further updates
     */
    val states: Observable<State>

    /**
     * Stream that contains all available side effects
     */
    val effects: Observable<Effect>

    /**
     * Feeds an event to the store, which may change the state and emit effects.
     */
    fun accept(event: Intent)

    /**
     * Returns the store itself, so a call can be chained after construction.
     */
    fun start(): Store<Intent, Effect, State>

    /**
     * Ends the store's processing of events.
     */
    fun stop()
}
