package com.zendemex.support.mvi

import io.reactivex.rxjava3.core.Observable

/**
 * A middleware is an observable layer established between the store and the actions dispatcher.
 * Through this layer in the form of series of actions is possible to define implementations that
 * react to specific actions / intents.
 *
 */
interface MviMiddleware<I : Intent, S : State> {

    /**
     * Receives reduced intents and current states and returns new intents to dispatch; must not
     * emit errors, which would end the merged stream.
     */
    operator fun invoke(
        intents: Observable<I>,
        state: Observable<S>
    ): Observable<I>
}
