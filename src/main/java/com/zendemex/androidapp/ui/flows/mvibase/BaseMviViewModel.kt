package com.zendemex.androidapp.ui.flows.mvibase

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

/**
 * It is the responsibility of State and Actions creation, which are then processed by Middlewares which result in an Action which can be processed by Reducer to create a new State, these changes are then emitted.The Reducers are pure functions that go from the Actions to the States.
 */
abstract class BaseMviViewModel<I : Intent, S : State> constructor(
    private val reducer: Reducer<S, I>
) : MviViewModel<I, S> {

    private val internalState: BehaviorSubject<S> = BehaviorSubject.create()
    private val disposable = CompositeDisposable()
    private val middlewares = mutableListOf<Middleware<I, S>>()

    // Not exposed outside
    private val intents: BehaviorSubject<I> = BehaviorSubject.create()
    private val serializedIntents = intents.toSerialized()
    protected val internalIntents: BehaviorSubject<I> = BehaviorSubject.create()

    override val state: Observable<S> = internalState.distinctUntilChanged()

    protected abstract fun createMiddlewares(): List<Middleware<I, S>>

    protected abstract fun initialState(): S

    /**
     * Must run before userIntent: the state has to be seeded first, so that withLatestFrom has a
     * value and middlewares read a state.
     */
    fun initialize() {
        internalState.onNext(initialState())
        setMiddlewares()

        // Every intent is reduced on a new thread against the latest state, and the new state is
        // published. The intent is then passed on to the middlewares through internalIntents.
        disposable.add(intents
            .observeOn(Schedulers.newThread())
            .doOnNext {
                Timber.d("Action: $it")
            }
            .withLatestFrom(internalState, reduceState(reducer))
            .doOnError {
                Timber.e(it)
            }
            .map {
                Timber.d("Reduced state " + it.second.hashCode())

                // Set the state
                internalState.onNext(it.second)

                // This is a loop of the same intent being called
                internalIntents.onNext(it.first)

                return@map it.second
            }.subscribe())
    }

    open fun userIntent(intent: I) {
        serializedIntents.onNext(intent)
    }

    /**
     * Stops both the reducer pipeline and the middlewares. Calling initialize again would add a
     * second set of middlewares.
     */
    fun clear() {
        disposable.clear()
    }

    /**
     * Combines an intent with the latest state: calls the reducer to get a new state and returns
     * a Pair containing both the intent and the new State.
     */
    private fun reduceState(reducer: Reducer<S, I>): BiFunction<I, S, Pair<I, S>> =
        BiFunction { action, state -> action to reducer(state, action) }

    private fun setMiddlewares() {
        middlewares += createMiddlewares()

        val actionStream = Observable.merge(middlewares.map {
            it(internalIntents, internalState)
        })

        disposable.add(actionStream.subscribe(serializedIntents::onNext))
    }
}
