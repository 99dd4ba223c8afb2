package com.zendemex.base.presentation

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The middleware that provides possibility to implement an action which should be executed once per view lifecycle.
 *
 * Example: <pre>
 *
 * object : OneTimeMiddleware<StartIntent, Action, State, Payload> {
 *
 *      override fun getFilterType(): Class<out StartIntent> = StartIntent::class.java
 *
 *      override fun executeOnce(intent: StartIntent, state: State): Observable<Payload> {
 *          return rifleGuard
 *             .observeRegisterDoor()
 *             .map { event -> RegisterDoorEvent.toDoorEvent(event) }
 *             .map { event -> Payload.DoorEventPayload(event) }
 *      }
 *
 *      override fun postProcessing(data: Payload, intent: StartIntent, state: State): Observable<Action> {
 *          return Observable.just(Action.FlightDoorStateUpdate())
 *      }
 *
 *      override fun getErrorHandler(throwable: Throwable): Action {
 *          return Action.OnRifleGuardErrorAction(throwable)
 *      }
 * }
 *
 * </pre>
 * @property scheduler a scheduler on which a business logic will be executed
 */
abstract class OneTimeMiddleware<F : Intent, I : Intent, S : State, D : Any>(
    private val scheduler: Scheduler = Schedulers.io()
) : Middleware<I, S> {

    /**
     * @return type of intent which we need to start reaction.
     */
    abstract fun getFilterType(): Class<out F>

    /**
     * Executes business logic here.
     *
     * @param intent we are listening to.
     * @param state the current state.
     * @return a intermediate data which will be used in the post-processing.
     */
    abstract fun executeOnce(intent: F, state: S): Observable<D>

    /**
     * @return an action which should be sent in case of failed execution.
     */
    abstract fun getErrorHandler(throwable: Throwable): I

    /**
     * Post-processing after execution is done. Here outgoing action should be created.
     *
     * @param data the data which is intermediate data.
     * @param intent we are listen to.
     * @param state the current state.
     * @return a action to be dispatched to a reducing function.
     */
    abstract fun postProcessing(data: D, intent: F, state: S): Observable<I>

    /**
     * Subscribe a stream which is consuming intended intent, launching a business logic and dispatching an action.
     *
     * @param intents we are listen to.
     * @param state the current state.
     * @return a stream of actions.
     */
    override fun invoke(intents: Observable<I>, state: Observable<S>): Observable<I> = intents
        .observeOn(scheduler)
        .ofType(getFilterType())
        .switchMap { event ->
            state.take(1)
                .flatMap { states ->
                    executeOnce(event, states).take(1)
                        .flatMap { data ->
                            postProcessing(data, event, states)
                        }
                }
                .onErrorReturn {
                    // The error becomes an ordinary action, so the outer intents stream keeps
                    // running and later matching intents start a fresh execution.
                    getErrorHandler(it)
                }
        }
}
