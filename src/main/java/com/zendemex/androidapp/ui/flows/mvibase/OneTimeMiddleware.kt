/*
 * Filters intents to subtype F on the given scheduler. For each one it reads one state snapshot,
 * runs executeOnce, keeps only its first result and maps it to follow-up intents through
 * postProcessing. With switchMap, a newer matching intent cancels any work still pending for the
 * previous one.
 */
package com.zendemex.androidapp.ui.flows.mvibase

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

abstract class OneTimeMiddleware<F : Intent, I : Intent, S : State, D>(
        private val scheduler: Scheduler = Schedulers.io()
) : Middleware<I, S> {

    abstract val filterType: Class<out F>

    override fun invoke(intents: Observable<I>, state: Observable<S>): Observable<I> =
            intents
                    .observeOn(scheduler)
                    .ofType(filterType)
                    .switchMap { intent ->
                        // Run once per intent against the latest state, then post-process the first result
                        state.take(1).flatMap { state ->
                            executeOnce(intent, state)
                            .take(1)
                                    .flatMap { postProcessing(it, intent, state) }
                        }.onErrorReturn {
                            // Because this sits on the inner stream, a failure emits one error
                            // intent and ends only this intent's work, while the outer intent
                            // stream keeps running.
                            getErrorHandler(it)
                        }
                    }

    abstract fun executeOnce(intent: F, state: S): Observable<D>

    abstract fun postProcessing(result: D, intent: F, state: S): Observable<I>

    abstract fun getErrorHandler(throwable: Throwable): I
}
