/*
 * Each middleware handles one intent subtype F, chosen by getFilterType, on the given scheduler.
 * It pairs each matching intent with the current state and passes both to processIntent, which
 * returns new intents. A failure in that processing is replaced by the intent from
 * getErrorHandler.
 */
package com.zendemex.base.presentation

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseMiddleware<F : Intent, I : Intent, S : State>(
    private val scheduler: Scheduler = Schedulers.io()
) : Middleware<I, S> {

    abstract fun getErrorHandler(it: Throwable): I

    abstract fun getFilterType(): Class<out F>

    abstract fun processIntent(intent: F, state: S): Observable<I>

    override fun invoke(intents: Observable<I>, state: Observable<S>): Observable<I> {
        return intents
            .observeOn(scheduler)
            .ofType(getFilterType())
            .flatMap { intent ->
                state.take(1)
                    .flatMap {
                        processIntent(intent, it)
                    }
                    .onErrorReturn {
                        getErrorHandler(it)
                    }
            }
    }
}
