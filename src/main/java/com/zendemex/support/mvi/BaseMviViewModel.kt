/*
 * Runs a unidirectional loop in which each intent is paired with the latest state on the
 * computation scheduler, handed to the effect handler, reduced to a new state, and then published
 * as state and on internalIntents. Middlewares watch internalIntents and internalState and push
 * their output back into intents, which closes the loop. initialize must run once before the
 * streams carry anything, and clear disposes both subscriptions.
 */
package com.zendemex.support.mvi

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
    
    protected val intents: Subject<I> = BehaviorSubject.create<I>().toSerialized()
    protected val internalIntents: BehaviorSubject<I> = BehaviorSubject.create()

    private val internalState = BehaviorSubject.create<S>()
    /**
     * Consecutive equal states, compared with equals, reach observers only once, while
     * internalState itself still receives every reduced state.
     */
    override val state: Observable<S> = internalState
        .distinctUntilChanged()

    private val disposable = CompositeDisposable()

    private val middlewares = mutableListOf<MviMiddleware<I, S>>()

    private val internalEffects: PublishSubject<E> = PublishSubject.create()
    override val effects: Observable<E> = internalEffects

    open fun userIntent(intent: I) {
        intents.onNext(intent)
    }

    private val errorLogger: (Throwable) -> Unit = { error ->
        Timber.e(error)
    }

    fun initialize() {
        val initial = initialState()
        // The initial state is pushed before any subscription because withLatestFrom drops intents
        // that arrive while internalState is still empty.
        internalState.onNext(initial)

        setMiddlewares()

        // The effect handler runs before the reduction, so it sees the state as it was before this
        // intent.
        val reducedStream = intents
            .observeOn(Schedulers.computation())
            .doOnNext { Timber.d("Action: $it") }
            .withLatestFrom<S, Pair<I, S>>(internalState) { action, state ->
                action to state
            }
            .doOnNext(handleEffect())
            .map(reduceState(reducer))

        val subscription = reducedStream
            .subscribe(
                { (intent, state) ->
                    Timber.d("Reduced state ${state.hashCode()}")
                    // The state is published before the intent so that middlewares reacting to
                    // that intent read the already reduced state through state.take(1).
                    internalState.onNext(state)
                    internalIntents.onNext(intent)
                },
                errorLogger
            )
        disposable.add(subscription)
    }

    protected abstract fun createMiddlewares(): List<MviMiddleware<I, S>>

    protected abstract fun initialState(): S

    fun clear() {
        disposable.clear()
    }

    /**
     * The reducer is applied as an extension on the old state, and the intent is carried along so
     * the subscriber can publish both.
     */
    private fun reduceState(reducer: Reducer<S, I>): Function<Pair<I, S>, Pair<I, S>> {
        return Function { (action, state) ->
            action to with(reducer) { state.invoke(action) }
        }
    }

    private fun handleEffect(): Consumer<Pair<I, S>> {
        return Consumer { (action, state) ->
            effectHandler.invoke(action, state)?.let {
                Timber.d("Effect $it")
                internalEffects.onNext(it)
            }
        }
    }

    private fun setMiddlewares() {
        middlewares.addAll(createMiddlewares())

        // Every middleware output is merged back into intents, so it goes through effects and
        // reduction like a user intent.
        val subscription = Observable
            .merge(middlewares.map { it.invoke(internalIntents, internalState) })
            .subscribe(
                { intents.onNext(it) },
                errorLogger
            )
        disposable.add(subscription)
    }

    companion object
}
