/*
 * Runs a unidirectional loop. Intents from userIntent or from middlewares move to a new thread, go
 * through the effect handler and then the reducer, and the reduced state is published. The handled
 * intent is then passed to every middleware, and their outputs flow back into intents. initialize
 * sets the first state and subscribes both streams, so it has to run before intents are processed;
 * clear disposes those subscriptions.
 */
package com.zendemex.base.presentation

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import timber.log.Timber

abstract class BaseMviViewModel<I : Intent, S : State, E : Effect>(
    private val reducer: Reducer<S, I>,
    private val effectHandler: EffectHandler<I, S, E> = NoopEffectHandler()
) : MviViewModel<I, S, E> {

    private val internalState = BehaviorSubject.create<S>()
    private val disposable = CompositeDisposable()
    private val middlewares = mutableListOf<Middleware<I, S>>()

    /**
     * toSerialized lets userIntent callers and middleware outputs on other threads emit into one
     * subject without overlapping calls.
     */
    protected val intents: Subject<I> = BehaviorSubject.create<I>().toSerialized()
    protected val internalIntents: BehaviorSubject<I> = BehaviorSubject.create()

    /**
     * distinctUntilChanged keeps a reduction that returns an equal state from reaching observers.
     */
    override fun getState(): Observable<S> = internalState.distinctUntilChanged()
    private val internalEffects = PublishSubject.create<E>()
    override fun getEffects(): Observable<E> = internalEffects

    private val errorLogger: (Throwable) -> Unit = { Timber.e(it) }

    companion object

    fun initialize() {
        // The first state is set before the subscription below because withLatestFrom drops
        // intents until internalState has a value.
        internalState.onNext(initialState())
        setMiddlewares()
        disposable.add(
            intents
                .observeOn(Schedulers.newThread())
                .doOnNext { Timber.d("Action: $it") }
                .withLatestFrom(internalState) { action, state -> action to state }
                .doOnNext(handleEffect())
                .map(reduceState(reducer))
                .subscribe({
                    Timber.d("Reduced state ${it.second.hashCode()}")
                    internalState.onNext(it.second)
                    // The intent reaches the middlewares only after the reduced state is
                    // published, so their state.take(1) sees this state or a later one.
                    internalIntents.onNext(it.first)
                }, errorLogger)
        )
    }

    open fun userIntent(intent: I) {
        intents.onNext(intent)
    }

    fun clear() {
        disposable.clear()
    }

    private fun reduceState(reducer: Reducer<S, I>): Function<Pair<I, S>, Pair<I, S>> {
        return Function { (action, state) ->
            action to reducer(state, action)
        }
    }

    private fun handleEffect(): Consumer<Pair<I, S>> {
        return Consumer { (intent, state) ->
            val effect = effectHandler(intent, state)
            // The effect handler returns null when an intent has no effect; it runs before
            // reduction, so it sees the state from before the intent.
            if (effect != null) {
                Timber.d("Effect $effect")
                internalEffects.onNext(effect)
            }
        }
    }

    private fun setMiddlewares() {
        middlewares.addAll(createMiddlewares())

        val obsList = middlewares.map {
            it.invoke(internalIntents, internalState)
        }
        val merge = Observable.merge(obsList)
        disposable.add(merge.subscribe({
            // Middleware output goes back into intents, so it passes through the effect handler
            // and the reducer like user input.
            intents.onNext(it)
        }, errorLogger))
    }

    protected abstract fun createMiddlewares(): List<Middleware<I, S>>
    protected abstract fun initialState(): S
}
