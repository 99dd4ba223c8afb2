/*
 * Takes no input and emits one 0L after a fixed 2500 ms delay, then completes.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class AddonAnalyticsUseCase : ObservableUseCase<Unit, Long> {
    override fun observe(params: Unit): Observable<Long> {
        // Each observe call starts its own timer, and the delay begins only on subscription.
        return Observable.timer(2500L, TimeUnit.MILLISECONDS)
            .withDefaultSchedulers()
    }

    companion object
}
