package com.zendemex.support.mvi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Middleware that runs only once per intent.
 * [postProcessing] then can be used in order to convert the data [D] into series of subsequent intents that a UI might handle.
 */
abstract class OneTimeMviMiddleware<
        F : Intent,
        I : Intent,
        S : State,
        D : Any>(
    private val scheduler: Scheduler = Schedulers.io()
) : MviMiddleware<I, S> {

    /**
     * @param intents the stream on which the actions are queued.
     * @param state the sequential stream of states of the application.
     */
    override operator fun invoke(
        intents: Observable<I>,
        state: Observable<S>
    ): Observable<I> =
        intents
            .observeOn(scheduler)
            .ofType(getFilterType())
            .switchMap { intent ->
                state.take(1)
                    .flatMap { states ->
                        executeOnce(intent, states)
                            .take(1) // only the first result is post-processed
                            .flatMap { data -> postProcessing(data, intent, states) }
                    }
                    .onErrorReturn(::getErrorHandler)

            }

    /**
     * Replaces a failed execution with an intent; the failed inner stream ends but the middleware
     * keeps listening.
     */
    @Suppress("UNCHECKED_CAST")
    abstract fun getErrorHandler(throwable: Throwable): I

    /**
     * Filtering happens after observeOn, so the type check runs on the given scheduler.
     */
    @Suppress("UNCHECKED_CAST")
    abstract fun getFilterType(): Class<out F>

    /**
     * Only the first emission is used; switchMap cancels this work when a newer matching intent
     * arrives.
     */
    abstract fun executeOnce(intent: F, state: S): Observable<D>

    /**
     * Turns that first result into the intents to dispatch, with the intent and state it was
     * executed for.
     */
    abstract fun  postProcessing(data: D, intent: F, state: S): Observable<I>
}
