/*
 * Forwards free-form breadcrumb messages and caught throwables to Firebase Crashlytics so they
 * appear with crash reports.
 */
package com.zendemex.system.services

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class FirebaseCrashlyticsLogger {

    fun log(message: String) {
        Firebase.crashlytics.log(message)
    }

    fun exception(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }
}
