/*
 * Runs a unidirectional loop: each accepted event is reduced on the computation scheduler into a
 * new state, effects and commands, and each command is run by the middleware delegate on the io
 * scheduler, whose emitted events are fed back into the event stream. Events accepted before start
 * are dropped, because the subjects have no subscriber until then. stop clears both subscriptions.
 */
package com.zendemex.base.presentation.tea.store

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.base.presentation.tea.StateReducer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class BaseStore<Event : Any, State : Any, Effect : Any, Command : Any>(
    initialState: State,
    private val reducer: StateReducer<Event, State, Effect, Command>,
    private val middlewareDelegate: MiddlewareDelegate<Command, out Event>
) : Store<Event, Effect, State> {

    /**
     * Holds the two pipeline subscriptions made in start; clear rather than dispose lets a later
     * start add new ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Keeps the latest state, so currentState and every new subscriber to states see it at once.
     */
    private val statesInternal = BehaviorSubject.createDefault<State>(initialState)
    private val effectsInternal = PublishSubject.create<Effect>()
    /**
     * Serialized because accept and the middleware feedback may call onNext from different
     * threads.
     */
    private val eventsInternal = PublishSubject.create<Event>().toSerialized()
    private val commandsInternal = PublishSubject.create<Command>()
    private val isStartedInternal = AtomicBoolean(false)

    override val currentState: State
        get() = statesInternal.value!! // todo fix non-null assertion

    override val effects: Observable<Effect> = effectsInternal
    /**
     * Equal states in a row are emitted once, so a reduce that returns an unchanged state notifies
     * nobody.
     */
    override val states: Observable<State> = statesInternal.distinctUntilChanged()

    override fun accept(intent: Event) {
        eventsInternal.onNext(intent)
    }

    override fun start(): Store<Event, Effect, State> = apply {

        // by default, store is started inside holder
        if (!isStartedInternal.compareAndSet(false, true)) {
            Timber.e("Store is already started. Usually, it happened inside StoreHolder.")
        }

        eventsInternal
            .observeOn(Schedulers.computation())
            .flatMap { event ->
                Timber.d("New event: $event")
                // Events reach here one at a time in arrival order, so each reduce sees the state
                // left by the previous one.
                reducer.reduce(event, statesInternal.value!!).run {
                    // The state is published before the effects, so an effect handler reading
                    // currentState sees the new state.
                    statesInternal.onNext(state)
                    effects.forEach {
                        Timber.d("New effect: $it")
                        effectsInternal.onNext(it)
                    }

                    Observable.fromIterable(commands)
                }
            }
            .subscribe({ commandsInternal.onNext(it) }, { Timber.e(it, "You must handle all errors inside reducer") })
            .bind()

        commandsInternal
            .flatMap { command ->
                Timber.d("Executing command: $command")
                // A failing command is logged and replaced by an empty stream, so other commands
                // and the loop keep running.
                middlewareDelegate.processCommands(command)
                    .subscribeOn(Schedulers.io())
                    .doOnError { Timber.d(it) }
                    .onErrorResumeNext { Observable.empty() }
            }
            .subscribe({ eventsInternal.onNext(it) }, { Timber.e("Unexpected middleware error") })
            .bind()
    }

    private fun Disposable.bind() = disposables.add(this)

    override fun stop() {
        isStartedInternal.set(false)
        disposables.clear()
    }
}
