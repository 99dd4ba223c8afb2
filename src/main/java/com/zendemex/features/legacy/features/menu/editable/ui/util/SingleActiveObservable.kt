/*
 * Runs Rx Observables so that only the latest subscription per key stays active: the Delegate
 * keeps one Disposable per key and disposes the previous one before subscribing again.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.util.HashMap

interface SingleActiveObservable {

    fun <T : Any> subscribeToLatestCall(
        key: Any,
        source: Observable<T>,
        onSuccess: Consumer<T>,
        onError: Consumer<in Throwable>
    ): Disposable

    class Delegate : SingleActiveObservable {
        val disposables = HashMap<Any, Disposable>()

        override fun <T : Any> subscribeToLatestCall(
            key: Any,
            source: Observable<T>,
            onSuccess: Consumer<T>,
            onError: Consumer<in Throwable>
        ): Disposable {
            // Disposing first stops an earlier call under the same key from delivering onSuccess
            // or onError later; if the key is new, nothing is disposed.
            disposables[key]?.dispose()
            val disposable = source.subscribe(onSuccess, onError)
            disposables[key] = disposable
            return disposable
        }
    }
}
