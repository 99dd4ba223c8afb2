/*
 * A Timber tree that forwards INFO-level and higher logs to the Crashlytics logger. A throwable is
 * recorded as an exception and its message is dropped; otherwise the message is logged with the
 * tag, or "App", as its prefix.
 */
package com.zendemex.androidapp.di.modules

import android.util.Log

import com.zendemex.system.services.FirebaseCrashlyticsLogger

import timber.log.Timber

class FirebaseCrashlyticsTree(
    private val firebaseCrashlyticsLogger: FirebaseCrashlyticsLogger
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO) {
            return
        }
        if (t != null) {
            firebaseCrashlyticsLogger.exception(t)
        } else {
            firebaseCrashlyticsLogger.log("${tag ?: "App"}: $message")
        }
    }
}
