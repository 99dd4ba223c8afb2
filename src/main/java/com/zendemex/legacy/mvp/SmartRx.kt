/*
 * Lets an implementing class tie RxJava subscriptions to one CompositeDisposable that it supplies.
 * Every subscribeToDisposeLater overload subscribes at once and adds the resulting Disposable to
 * that container, so one disposeAll call cancels everything started so far. Overloads without an
 * error callback log errors through Timber. The Source-taking overloads wrap their argument into
 * the matching Rx type and then delegate.
 */
package com.zendemex.legacy.mvp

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
import timber.log.Timber

interface SmartRx {

    /**
     * Supplied by the implementer, and every helper below adds to this one container, so it must
     * stay the same instance or earlier subscriptions will escape disposeAll.
     */
    val compositeDisposable: CompositeDisposable

    fun disposeLater(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Same as disposeLater but returns the receiver, so it can end a chain such as
     * source.subscribe(...).disposeLater().
     */
    fun Disposable.disposeLater(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    /**
     * clear disposes every held subscription but keeps the container open, so new subscriptions
     * can be added afterwards; a disposed container would instead dispose each later addition at
     * once.
     */
    fun disposeAll() {
        compositeDisposable.clear()
    }

    /**
     * Errors are logged through Timber::e instead of being left unhandled; with the default
     * onSuccess the Single runs only for its side effects.
     */
    fun <T : Any> Single<T>.subscribeToDisposeLater(onSuccess: (T) -> Unit = {}) {
        subscribe(
            { onSuccess(it) },
            Timber::e,
        )
            .addTo()
    }

    fun <T : Any> Single<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        subscribe(
            { onSuccess(it) },
            { onError(it) },
        )
            .addTo()
    }

    fun <T : Any> Observable<T>.subscribeToDisposeLater(onSuccess: (T) -> Unit = {}) {
        subscribe(
            { onSuccess(it) },
            Timber::e,
        )
            .addTo()
    }

    fun <T : Any> Observable<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        subscribe(
            { onSuccess(it) },
            { onError(it) },
        )
            .addTo()
    }

    /**
     * A Maybe ends in one of success, error or completion, and completion is the empty case, so
     * onSuccess is not called then.
     */
    fun <T : Any> Maybe<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        subscribe(
            { onSuccess(it) },
            { onError(it) },
            { onComplete() },
        )
            .addTo()
    }

    fun <T : Any> Maybe<T>.subscribeToDisposeLater(
        onSuccess: (T) -> Unit,
        onComplete: () -> Unit,
    ) {
        subscribe(
            { onSuccess(it) },
            Timber::e,
            { onComplete() },
        )
            .addTo()
    }

    /**
     * For a Completable, onSuccess is passed as the completion callback.
     */
    fun Completable.subscribeToDisposeLater(onSuccess: () -> Unit = {}) {
        subscribe(
            { onSuccess() },
            Timber::e,
        )
            .addTo()
    }

    fun Completable.subscribeToDisposeLater(
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        subscribe(
            { onSuccess() },
            { onError(it) },
        )
            .addTo()
    }

    /**
     * subscribe with an observer returns nothing, but LambdaObserver is itself a Disposable, so
     * the observer is what gets added.
     */
    fun <T : Any> Observable<T>.subscribeToDisposeLater(observer: LambdaObserver<T>) {
        subscribe(observer)
        observer.addTo()
    }

    /**
     * wrap turns any source interface into the concrete type, so the extension overloads above do
     * the subscribing and storing.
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

    fun <T : Any> subscribeToDisposeLater(
        observable: MaybeSource<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit = {},
    ) = Maybe.wrap(observable).subscribeToDisposeLater(onSuccess, onError, onComplete)

    fun subscribeToDisposeLater(observable: CompletableSource, onComplete: () -> Unit = {}) =
        Completable.wrap(observable).subscribeToDisposeLater(onComplete)

    fun subscribeToDisposeLater(observable: CompletableSource, onComplete: () -> Unit, onError: (Throwable) -> Unit) =
        Completable.wrap(observable).subscribeToDisposeLater(onComplete, onError)

    /**
     * Private copy of the disposeLater extension, used as the last step of every subscribe helper.
     */
    private fun Disposable.addTo(): Disposable {
        compositeDisposable.add(this)
        return this
    }
}
