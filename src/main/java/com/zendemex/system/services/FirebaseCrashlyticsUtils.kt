/*
 * Adjusts Firebase Crashlytics settings: turning collection on or off, attaching custom key/value
 * pairs and setting the user identifier.
 */
package com.zendemex.system.services

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class FirebaseCrashlyticsUtils {

    fun setEnable(enabled: Boolean) {
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(enabled)
    }

    fun setParameter(key: String, message: String) {
        // An empty key is dropped silently, but an empty value is still sent.
        if (key.isNotEmpty()) Firebase.crashlytics.setCustomKey(key, message)
    }

    fun setUserIdentifier(userIdentifier: String) {
        if (userIdentifier.isNotEmpty()) Firebase.crashlytics.setUserId(userIdentifier)
    }
}
