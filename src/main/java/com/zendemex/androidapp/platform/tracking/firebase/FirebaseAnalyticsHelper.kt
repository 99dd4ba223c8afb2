/*
 * Forwards event logging, user id and user property calls to one FirebaseAnalytics instance, which
 * is taken from the provider when the helper is constructed.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsHelper(
    firebaseAnalyticsProvider: FirebaseAnalyticsProvider
) {
    /**
     * Fetched once at construction, so every call on this helper goes to the same instance.
     */
    private val firebaseAnalytics = firebaseAnalyticsProvider.instance()

    fun logEvent(name: String, parameters: Bundle) {
        firebaseAnalytics.logEvent(name, parameters)
    }

    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }
}
