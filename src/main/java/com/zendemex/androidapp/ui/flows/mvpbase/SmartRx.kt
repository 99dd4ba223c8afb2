/*
 * Gives implementers one shared CompositeDisposable and event bus, so that bus listeners and Rx
 * subscriptions are collected in one place and released together. Event listeners pass the bus
 * stream through withDefaultSchedulers and then into the Observable subscribeToDisposeLater
 * overload, so every listener ends up in compositeDisposable. disposeAll releases them all in one
 * call.
 */
package com.zendemex.androidapp.ui.flows.mvpbase

import com.zendemex.legacy.mvp.RxBus
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * This contract helps managing [io.reactivex.Observable], [io.reactivex.Single] and [io.reactivex.Completable]
 * and also provides a standard [CompositeDisposable].
 */
interface SmartRx {

    /**
     * Implementers supply the bus; every listen, publish and removal method here delegates to it.
     */
    val bus: RxBus
    /**
     * Every subscribeToDisposeLater overload adds its subscription to this same composite.
     */
    val compositeDisposable: CompositeDisposable

    /**
     * Adds the [disposable] to the [compositeDisposable] so it is disposed later.
     */
    fun disposeLater(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Disposes all [Disposable] that are managed in the [compositeDisposable].
     */
    fun disposeAll() {
        // clear() disposes the held subscriptions but leaves the composite usable, so later
        // subscriptions can still be added; dispose() would not allow that.
        compositeDisposable.clear()
    }

    /**
     * Errors are only logged, and in RxJava an error ends the stream, so this listener gets no
     * more events unless listenForEvents is called again.
     */
    fun <E : Any> listenForEvents(eventClass: Class<E>, onEvent: (event: E) -> Unit) {
        bus
                .listen(eventClass)
                .withDefaultSchedulers()
                .subscribeToDisposeLater(onEvent, { Timber.e(it) })
    }

    /**
     * Same pipeline as listenForEvents, but it reads from the bus's sticky stream.
     */
    fun <E : Any> listenForStickyEvents(eventClass: Class<E>, onEvent: (event: E) -> Unit) {
        bus
                .listenSticky(eventClass)
                .withDefaultSchedulers()
                .subscribeToDisposeLater(onEvent, { Timber.e(it) })
    }

    fun removeStickyEvent(event: Any) {
        bus.removeSticky(event)
    }

    fun publishEvent(event: Any) {
        bus.publish(event)
    }

    fun publishStickyEvent(event: Any) {
        bus.publishSticky(event)
    }

    /*
     * Observables
     */

    fun <T : Any> Single<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // If disposeAll runs before the Single finishes, neither callback is called.
        subscribe(onSuccess, onError).addTo(compositeDisposable)
    }

    fun <T : Any> Single<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit
    ) {
        // Without an onError callback, errors are only logged through Timber.
        subscribe(onSuccess, Timber::e).addTo(compositeDisposable)
    }

    fun <T : Any> Observable<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit
    ) {
        subscribe(onSuccess, Timber::e).addTo(compositeDisposable)
    }

    fun <T : Any> Observable<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        subscribe(onSuccess, onError).addTo(compositeDisposable)
    }

    fun <T : Any> Maybe<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        // onComplete runs only when the Maybe ends empty, and onSuccess runs only when it has a
        // value.
        subscribe(onSuccess, onError, onComplete).addTo(compositeDisposable)
    }

    fun Completable.subscribeToDisposeLater(
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // onSuccess is passed as the Completable's completion action.
        this.subscribe(
            onSuccess,
            onError
        ).addTo(compositeDisposable)
    }
}
