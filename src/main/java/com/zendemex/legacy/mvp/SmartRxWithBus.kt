/*
 * Adds event-bus helpers to SmartRx, so listeners registered here end with the same disposeAll.
 */
package com.zendemex.legacy.mvp

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

interface SmartRxWithBus : SmartRx {

    val bus: RxBus

    /**
     * Subscribes on the io scheduler, runs onEvent on the Android main thread and logs errors.
     */
    fun <E : Any> listenForEvents(eventClass: Class<E>, onEvent: (E) -> Unit) {
        bus.listen(eventClass)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeToDisposeLater(onEvent) { Timber.e(it) }
    }

    fun publishEvent(event: Any) {
        bus.publish(event)
    }
}
