/*
 * A base for middlewares that handle one intent subtype on the given scheduler, which defaults to
 * io, and read the state once for each matching intent.
 */
package com.zendemex.androidapp.ui.flows.mvibase

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

abstract class BaseMiddleware<F : Intent, I : Intent, S : State> constructor(
    private val scheduler: Scheduler = Schedulers.io()
) : Middleware<I, S> {

    abstract val filterType: Class<out F>

    abstract fun processIntent(intent: F, state: S): Observable<I>

    abstract fun getErrorHandler(throwable: Throwable): I

    override fun invoke(intents: Observable<I>, state: Observable<S>): Observable<I> {
        // Errors are caught inside flatMap, so a failed processIntent emits the intent from
        // getErrorHandler and later intents still get processed.
        return intents
            .observeOn(scheduler)
            .ofType(filterType)
            .flatMap { intent ->
                state
                    .take(1)
                    .flatMap { processIntent(intent, it) }
                    .onErrorReturn { getErrorHandler(it) }
            }
    }
}
