/*
 * Keeps at most one live Rx subscription per caller-chosen key. Delegate stores each new
 * Disposable in a map under its key, so a later call with an equal key finds and disposes the
 * earlier subscription first. Different keys never affect each other.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

interface SingleActiveObservable {
    fun <T : Any> subscribeToLatestCall(
        key: Any,
        source: Observable<T>,
        onSuccess: Consumer<T>,
        onError: Consumer<in Throwable>
    ): Disposable

    class Delegate : SingleActiveObservable {

        /**
         * Keys are matched by equals and hashCode. Each call overwrites the entry for its key, so
         * the map holds only the most recent Disposable per key.
         */
        val disposables = hashMapOf<Any, Disposable>()

        // Disposes the previous subscription registered under the same key before subscribing again
        override fun <T : Any> subscribeToLatestCall(
            key: Any,
            source: Observable<T>,
            onSuccess: Consumer<T>,
            onError: Consumer<in Throwable>
        ): Disposable {
            disposables[key]?.let {
                it.dispose()
            }
            // The Disposable returned is the same one stored, so disposing it from outside also
            // ends the tracked subscription.
            return source.subscribe(onSuccess, onError)
                .also { disposables[key] = it }
        }
    }
}
