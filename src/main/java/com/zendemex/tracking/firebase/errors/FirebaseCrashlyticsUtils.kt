/*
 * Turns Crashlytics collection on or off, sets custom keys and the user id, and runs guarded code.
 * Failures in that code rethrow in debug and are otherwise only reported.
 */
package com.zendemex.tracking.firebase.errors

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class FirebaseCrashlyticsUtils {

    fun setEnable(enabled: Boolean) {
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(enabled)
    }

    fun setParameter(key: String, message: String) {
        // An empty key is skipped silently, and a blank but non-empty key is still sent.
        if (key.isNotEmpty()) {
            Firebase.crashlytics.setCustomKey(key, message)
        }
    }

    fun setUserIdentifier(userIdentifier: String) {
        // An empty identifier leaves any previously set user id unchanged.
        if (userIdentifier.isNotEmpty()) {
            Firebase.crashlytics.setUserId(userIdentifier)
        }
    }

    companion object {

        /**
         * Only Exception subclasses are caught, so Errors propagate. When isDebug is false, the
         * failure is recorded wrapped in BusinessLogicException and swallowed, so the caller
         * continues after the block.
         */
        fun throwInDebug(isDebug: Boolean, code: () -> Unit) {
            try {
                code.invoke()
            } catch (exception: Exception) {
                if (isDebug) {
                    throw exception
                } else {
                    Firebase.crashlytics.recordException(BusinessLogicException(exception))
                }
            }
        }
    }
}
