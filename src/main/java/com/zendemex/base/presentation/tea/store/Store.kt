package com.zendemex.base.presentation.tea.store

import io.reactivex.rxjava3.core.Observable

/**
 * The Store is the core of MVI. Among others, this is what stores an immutable state,
 * publishes an observable of states as states change, and allows said state to be updated (mutated)
 * via the store.
 *
 * The State of the store is only mutated via event.
 * This wrapper makes the Store-UI interaction simple.
 * It also makes it easy to have multiple UI components respond to Intents.
 *
 * The Store should be as lightweight as possible and should not keep any references.
 * So, it won't leak and you can hold it in your ViewModel if required.
 *
 * Usually, Store is a part of StoreHolder.
 *
 * @param Intent Event, that is dispatched by UI to update the state.
 * @param State State of the store. It's immutable and can be changed only by accepting new [Intent].
 */
interface Store<Intent, Effect : Any, State : Any> {

    /**
     * Returns the current state of the store.
     * The state is guaranteed to be not-null from the first time its
     * changed from its initial value, which is needed to be passed via construction.
     */
    val currentState: State

    /**
     * Returns actual effects that can be consumed by UI somehow exactly one time.
     * Usually, an effect is an one-time event that should be handled exactly one time.
     * Just like events.
     */
    val effects: Observable<Effect>

    /**
     * Returns an actual state RxJava observable that can be subscribed to wrapped inside StoreHolder.
     */
    val states: Observable<State>

    /**
     * Accepts new [Intent] to update the current state.
     * Only this way, you can update the state of the Store.
     */
    fun accept(intent: Intent)

    /**
     * Starts the store.
     * You should not call this method because it will be called by StoreHolder.
     */
    fun start(): Store<Intent, Effect, State>

    /**
     * Stops the store.
     * You should not call this method because it will be called by StoreHolder.
     */
    fun stop()
}
