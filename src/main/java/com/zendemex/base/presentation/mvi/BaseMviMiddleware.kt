/*
 * Keeps only intents of the getFilterType class and moves them onto the scheduler, which is io by
 * default. Each one then goes to processIntent together with one snapshot of the state, and a
 * failure becomes a single getErrorHandler intent instead of ending the stream.
 */
package com.zendemex.base.presentation.mvi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseMviMiddleware<F : Intent, I : Intent, S : State>(
    private val scheduler: Scheduler = Schedulers.io()
) : MviMiddleware<I, S> {

    abstract fun processIntent(intent: F, state: S): Observable<I>

    abstract fun getErrorHandler(throwable: Throwable): I

    abstract fun getFilterType(): Class<out F>

    override fun invoke(
        intents: Observable<I>,
        state: Observable<S>
    ): Observable<I> {
        return intents
            .ofType(getFilterType())
            .observeOn(scheduler)
            .flatMap { action ->
                state.take(1)
                    .flatMap { currentState ->
                        processIntent(action, currentState)
                    }
                    .onErrorReturn { getErrorHandler(it) }
            }
    }
}
