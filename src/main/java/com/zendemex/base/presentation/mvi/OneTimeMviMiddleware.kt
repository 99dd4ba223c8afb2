/*
 * Handles each intent of the filter type once: it reads one state snapshot, takes the first value
 * of executeOnce, maps it through postProcessing and turns any error into an intent.
 */
package com.zendemex.base.presentation.mvi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("UseDataClass")
abstract class OneTimeMviMiddleware<F : Intent, I : Intent, S : State, D : Any>(
    private val scheduler: Scheduler = Schedulers.io()
) : MviMiddleware<I, S> {

    abstract fun getFilterType(): Class<out F>
    abstract fun executeOnce(intent: F, state: S): Observable<D>
    abstract fun postProcessing(data: D, intent: F, state: S): Observable<I>
    abstract fun getErrorHandler(throwable: Throwable): I

    override fun invoke(intents: Observable<I>, state: Observable<S>): Observable<I> {
        // switchMap drops an unfinished run when a newer matching intent arrives, and
        // onErrorReturn sits inside it, so one failure doesn't end the outer stream.
        return intents
            .observeOn(scheduler)
            .ofType(getFilterType())
            .switchMap { intent ->
                state.take(1)
                    .flatMap { s ->
                        executeOnce(intent, s)
                            .take(1)
                            .flatMap { data -> postProcessing(data, intent, s) }
                    }
                    .onErrorReturn { getErrorHandler(it) }
            }
    }
}
