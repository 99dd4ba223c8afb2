/*
 * Builds the handler that retryWhen uses: each upstream error is paired with a retry count and
 * becomes either a wait before resubscribing or the final error.
 */
package com.zendemex.rx.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Retries up to [numberOfRetries] times, waiting initialDelay^retryNumber seconds before each retry.
 */
class RetryWithProgressiveDelay(
    private val numberOfRetries: Int,
    private val initialDelay: Int
) : Function<Observable<Throwable>, ObservableSource<*>> {
    override fun apply(error: Observable<Throwable>): ObservableSource<*> {
        return error
            .zipWith(Observable.range(1, numberOfRetries + 1), pair())
            .flatMap {
                val (throwable, retryNumber) = it
                if (retryNumber <= numberOfRetries) {
                    // With initialDelay 2 the waits are 2, 4 and 8 seconds; with initialDelay 1
                    // every wait is 1 second.
                    Observable.timer(initialDelay.toDouble().pow(retryNumber).toLong(), TimeUnit.SECONDS)
                } else {
                    Observable.error(throwable)
                }
            }
    }
}
