/*
 * Shared RxJava 3 helpers: default threading for all four source types in extension and call form,
 * disposal tracking, retrying with growing waits through RetryWithProgressiveDelay, and combiners
 * that pack values into Pair and Triple.
 */
package com.zendemex.rx.extensions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.Pair
import kotlin.Triple

/**
 * Subscription work runs on the IO pool, and everything chained after this call runs on the
 * Android main thread, since observeOn only affects downstream operators.
 */
inline fun <T : Any> Maybe<T>.withDefaultSchedulers(): Maybe<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

inline fun <T : Any> Single<T>.withDefaultSchedulers(): Single<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

inline fun <T : Any> Observable<T>.withDefaultSchedulers(): Observable<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

inline fun Completable.withDefaultSchedulers(): Completable {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

// The call form of the four above, as presenters and associates write it: withDefaultSchedulers(source).
@JvmName("withDefaultSchedulersOf")
inline fun <T : Any> withDefaultSchedulers(source: Single<T>): Single<T> = source.withDefaultSchedulers()

/**
 * Each call form carries a JVM name because it would otherwise compile to the same static
 * signature as its matching extension.
 */
@JvmName("withDefaultSchedulersOf")
inline fun <T : Any> withDefaultSchedulers(source: Observable<T>): Observable<T> = source.withDefaultSchedulers()

@JvmName("withDefaultSchedulersOf")
inline fun <T : Any> withDefaultSchedulers(source: Maybe<T>): Maybe<T> = source.withDefaultSchedulers()

@JvmName("withDefaultSchedulersOf")
inline fun withDefaultSchedulers(source: Completable): Completable = source.withDefaultSchedulers()

/**
 * Returns the same Disposable, so it can stay in a chain while the composite disposes it later.
 */
inline fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}

/**
 * retryWhen resubscribes to this upstream after each timer fires.
 */
fun <T : Any> Observable<T>.retryWithExponentialDelay(numberOfRetries: Int, initialDelayInSeconds: Int) =
    this.retryWhen(RetryWithProgressiveDelay(numberOfRetries, initialDelayInSeconds))

/**
 * Used as the zip combiner in RetryWithProgressiveDelay.
 */
fun <T : Any, U : Any> pair(): BiFunction<T, U, Pair<T, U>> {
    return BiFunction { t: T, u: U -> t to u }
}

fun <T : Any, U : Any, V : Any> triple(): Function3<T, U, V, Triple<T, U, V>> {
    return Function3 { t: T, u: U, v: V -> Triple(t, u, v) }
}
