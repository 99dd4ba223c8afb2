/*
 * Thin wrapper that forwards breadcrumb messages and recorded exceptions to Crashlytics.
 */
package com.zendemex.tracking.firebase.errors

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class FirebaseCrashlyticsLogger {

    fun log(message: String) {
        Firebase.crashlytics.log(message)
    }

    /**
     * Records a non-fatal report, and the app keeps running.
     */
    fun exception(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }
}
