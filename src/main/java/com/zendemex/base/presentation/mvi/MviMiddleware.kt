/*
 * Contract for reacting to intents and state by emitting further intents.
 */
package com.zendemex.base.presentation.mvi

import io.reactivex.rxjava3.core.Observable

interface MviMiddleware<I : Intent, S : State> {
    operator fun invoke(intents: Observable<I>, state: Observable<S>): Observable<I>
}
