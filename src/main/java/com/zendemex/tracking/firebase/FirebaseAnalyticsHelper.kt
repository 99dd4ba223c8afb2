/*
 * Forwards each call, with the same arguments, to a single FirebaseAnalytics object that is
 * fetched from the provider when the helper is built.
 */
package com.zendemex.tracking.firebase

import android.os.Bundle

class FirebaseAnalyticsHelper(firebaseAnalyticsProvider: FirebaseAnalyticsProvider) {

    /**
     * Fetched once at construction, so instance() runs only once for each helper.
     */
    private val firebaseAnalytics = firebaseAnalyticsProvider.instance()

    fun logEvent(name: String, parameters: Bundle) {
        firebaseAnalytics.logEvent(name, parameters)
    }

    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    fun setUserProperty(key: String, value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    fun setDefaultEventParameters(parameters: Bundle) {
        firebaseAnalytics.setDefaultEventParameters(parameters)
    }
}
