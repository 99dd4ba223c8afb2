package com.zendemex.support.mvi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *
 * Basic implementation of [MviMiddleware] that converts the input stream according to
 * [processIntent] and returns it as a new stream of Actions.
 */
abstract class BaseMviMiddleware<F : Intent, I : Intent, S : State>(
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
        intents.ofType(getFilterType())
            .observeOn(scheduler)
            .flatMap { intent ->
                state.take(1)
                    .flatMap { currentState -> processIntent(intent, currentState) }
                    .onErrorReturn(::getErrorHandler)
            }

    /**
     * Called for any error from state lookup or processIntent; the returned intent replaces the
     * failed stream, which then completes, so the middleware keeps running for later intents.
     */
    @Suppress("UNCHECKED_CAST")
    abstract fun getErrorHandler(throwable: Throwable): I

    /**
     * Only intents of this class reach processIntent; flatMap lets results for several intents
     * interleave, none is cancelled by a newer one.
     */
    abstract fun getFilterType(): Class<out F>

    /**
     * Processes an incoming intent of type [F].
     *
     * @param intent is the [F] which is to be processed
     * @param state is the current [S]
     * @return an [Observable] of [I] produced for the intent
     */
    abstract fun processIntent(intent: F, state: S): Observable<I>
}
