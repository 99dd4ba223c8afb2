/*
 * Timber tree that sends logs at info level or higher to Crashlytics. A log with a throwable is
 * recorded as an exception; otherwise the message is logged with its tag.
 */
package com.zendemex.tracking.firebase.errors

import android.util.Log
import timber.log.Timber

class FirebaseCrashlyticsTree(private val firebaseCrashlyticsLogger: FirebaseCrashlyticsLogger) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // VERBOSE and DEBUG logs are dropped here.
        if (priority < Log.INFO) {
            return
        }

        // When a throwable is present, only the exception is sent, and the message and tag are
        // discarded.
        if (t == null) {
            val mutableTag = tag ?: DEFAULT_TAG
            // A null tag becomes "App", giving for example "App: Sync done".
            firebaseCrashlyticsLogger.log("$mutableTag: $message")
        } else {
            firebaseCrashlyticsLogger.exception(t)
        }
    }

    companion object {
        private const val DEFAULT_TAG = "App"
    }
}
