/*
 * Runs a loop in which each intent is paired with the latest state, checked for an effect and
 * reduced to a new state. The new state is published first and then the intent, on
 * internalIntents, which the middlewares watch. Intents the middlewares return are pushed back
 * into intents. initialize starts the loop, and clear disposes both subscriptions.
 */
package com.zendemex.base.presentation.mvi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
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
    /**
     * A BehaviorSubject keeps the last intent, so one sent before initialize is replayed to the
     * pipeline. toSerialized lets the UI and the middleware subscription push from different
     * threads.
     */
    protected val intents: Subject<I> = BehaviorSubject.create<I>().toSerialized()
    protected val internalIntents: BehaviorSubject<I> = BehaviorSubject.create<I>()

    private val internalState = BehaviorSubject.create<S>()
    /**
     * Consecutive states that are equal by equals are not delivered again.
     */
    override val state = internalState.distinctUntilChanged()

    private val internalEffects = PublishSubject.create<E>()
    override val effects: Observable<E> = internalEffects

    private val disposable = CompositeDisposable()

    private val middlewares: MutableList<MviMiddleware<I, S>> = mutableListOf()

    private val errorLogger: (Throwable) -> Unit = { Timber.e(it) }

    protected abstract fun initialState(): S

    protected abstract fun createMiddlewares(): List<MviMiddleware<I, S>>

    fun initialize() {
        // The initial state is emitted before anything subscribes, so withLatestFrom already has a
        // value and the first intent is not dropped.
        internalState.onNext(initialState())
        setMiddlewares()
        // Runs on the computation scheduler. The effect handler sees the state from before the
        // reducer applies the intent, and map yields the intent paired with its new state.
        val states = intents
            .observeOn(Schedulers.computation())
            .doOnNext {
                Timber.d("Action: $it")
            }
            .withLatestFrom(internalState, BiFunction { intent, state -> Pair(intent, state) })
            .doOnNext(handleEffect())
            .map(reduceState(reducer))


        disposable.add(
            states.subscribe({ (intent, state) ->
                Timber.d("Reduced state ${state.hashCode()}")
                // The state goes out before the intent, so a middleware that takes one state when
                // it sees the intent gets the reduced one.
                internalState.onNext(state)
                internalIntents.onNext(intent)
            }, {
                errorLogger(it)
            })
        )
    }

    open fun userIntent(intent: I) {
        intents.onNext(intent)
    }

    fun clear() {
        disposable.clear()
    }

    private fun reduceState(reducer: Reducer<S, I>): Function<Pair<I, S>, Pair<I, S>> =
        Function { (action, state) ->
            action to reducer(state, action)
        }

    private fun handleEffect(): Consumer<Pair<I, S>> =
        Consumer { (intent, state) ->
            val effect = effectHandler(intent, state)
            if (effect != null) {
                Timber.d("Effect $effect")
                internalEffects.onNext(effect)
            }
        }

    private fun setMiddlewares() {
        middlewares.addAll(createMiddlewares())
        val disposablePerformer = Observable.merge(middlewares.map { it.invoke(internalIntents, internalState) })
            .subscribe({ intent ->
                intents.onNext(intent)
            }, {
                errorLogger(it)
            })
        disposable.add(
            disposablePerformer
        )
    }

    companion object {
    }
}
