/*
 * Gives an implementing class one shared CompositeDisposable and an event bus, so every
 * subscription made through these helpers is tracked in one place and cancelled together by
 * disposeAll. The implementer must supply bus and compositeDisposable before any helper runs.
 * Event listeners subscribe on the io scheduler and deliver on the Android main thread. The
 * subscribeToDisposeLater overloads cover Single, Observable, Maybe and Completable, and their
 * Source forms are wrapped first; variants without an error callback log errors with Timber.
 */
package com.zendemex.legacy.presentation

import com.zendemex.legacy.mvp.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

interface SmartRx {

    val bus: RxBus
    val compositeDisposable: CompositeDisposable

    fun disposeLater(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Returns the same disposable so it can be chained straight after a subscribe call.
     */
    fun Disposable.disposeLater(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    /**
     * clear disposes every tracked subscription but leaves the container usable, so later helpers
     * can keep adding to it; dispose would instead make each later add dispose at once.
     */
    fun disposeAll() = compositeDisposable.clear()

    /**
     * onEvent runs on the main thread; stream errors are only logged, and the listener lives until
     * disposeAll.
     */
    fun <E : Any> listenForEvents(eventClass: Class<E>, onEvent: (E) -> Unit) {
        bus.listen(eventClass)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeToDisposeLater(onEvent) { Timber.e(it) }
    }

    /**
     * Same threading and tracking as listenForEvents, but reads the bus's sticky stream.
     */
    fun <E : Any> listenForStickyEvents(eventClass: Class<E>, onEvent: (E) -> Unit) {
        bus.listenSticky(eventClass)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeToDisposeLater(onEvent) { Timber.e(it) }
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

    fun <T : Any> Single<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        this.subscribe({ onSuccess(it) }, { onError(it) })
            .addTo(compositeDisposable)
    }

    fun <T : Any> Single<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit = {},
    ) {
        // With the default onSuccess the value is dropped and only failures leave a trace in the
        // log.
        this.subscribe({ onSuccess(it) }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun <T : Any> Observable<T>.subscribeToDisposeLater(onSuccess: (T) -> Unit = {}) {
        this.subscribe({ onSuccess(it) }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun <T : Any> Observable<T>.subscribeToDisposeLater(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        this.subscribe({ onSuccess(it) }, { onError(it) })
            .addTo(compositeDisposable)
    }

    // Subscribes with the given observer and tracks the observer itself for disposal.
    fun <T : Any> Observable<T>.subscribeToDisposeLater(observer: LambdaObserver<T>) {
        this.subscribe(observer)
        // subscribe(Observer) returns nothing, so the LambdaObserver, which is itself a
        // Disposable, is the handle that gets tracked.
        observer.addTo(compositeDisposable)
    }

    fun <T : Any> Maybe<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        this.subscribe({ onSuccess(it) }, { onError(it) }, { onComplete() })
            .addTo(compositeDisposable)
    }

    /**
     * An empty Maybe calls onComplete instead of onSuccess; errors are only logged.
     */
    fun <T : Any> Maybe<T>.subscribeToDisposeLater(onSuccess: (T) -> Unit, onComplete: () -> Unit) {
        this.subscribe({ onSuccess(it) }, { Timber.e(it) }, { onComplete() })
            .addTo(compositeDisposable)
    }

    /**
     * Calling this with no argument just runs the Completable and logs any failure.
     */
    fun Completable.subscribeToDisposeLater(
        onSuccess: () -> Unit = {}
    ) {
        this.subscribe({ onSuccess() }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun Completable.subscribeToDisposeLater(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        this.subscribe({ onSuccess() }, { onError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Wrapping turns any SingleSource into a Single so the extension overloads above can handle
     * it. Passing only the source picks this one-callback form.
     */
    fun <T : Any> subscribeToDisposeLater(observable: SingleSource<T>, onSuccess: (T) -> Unit = {}) =
        Single.wrap(observable).subscribeToDisposeLater(onSuccess)

    fun <T : Any> subscribeToDisposeLater(observable: SingleSource<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        Single.wrap(observable).subscribeToDisposeLater(onSuccess, onError)

    fun <T : Any> subscribeToDisposeLater(observable: ObservableSource<T>, onNext: (T) -> Unit = {}) =
        Observable.wrap(observable).subscribeToDisposeLater(onNext)

    fun <T : Any> subscribeToDisposeLater(observable: ObservableSource<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        Observable.wrap(observable).subscribeToDisposeLater(onNext, onError)

    fun <T : Any> subscribeToDisposeLater(observable: ObservableSource<T>, observer: LambdaObserver<T>) =
        Observable.wrap(observable).subscribeToDisposeLater(observer)

    /**
     * onComplete defaults to a no-op, so an empty Maybe finishes without any callback firing.
     */
    fun <T : Any> subscribeToDisposeLater(
        observable: MaybeSource<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit = {},
    ) = Maybe.wrap(observable).subscribeToDisposeLater(onSuccess, onError, onComplete)

    /**
     * Completable.wrap adapts a plain CompletableSource; success and failure follow the extension
     * overload it delegates to.
     */
    fun subscribeToDisposeLater(observable: CompletableSource, onComplete: () -> Unit = {}) =
        Completable.wrap(observable).subscribeToDisposeLater(onComplete)

    fun subscribeToDisposeLater(observable: CompletableSource, onComplete: () -> Unit, onError: (Throwable) -> Unit) =
        Completable.wrap(observable).subscribeToDisposeLater(onComplete, onError)

    /**
     * Same as disposeLater, but the container is passed in, which lets the subscribe helpers chain
     * it.
     */
    private fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
        compositeDisposable.add(this)
        return this
    }

}
