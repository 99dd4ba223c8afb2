package com.zendemex.features.legacy.util

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Process-wide handler for RxJava errors that have no subscriber left to receive them; they are
 * logged instead of crashing the app.
 */
class RxJavaErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val cause = if (throwable is UndeliverableException) throwable.cause ?: throwable else throwable
        Timber.tag("RxJavaErrorHandler").w(cause, "Undeliverable RxJava error")
    }
}
