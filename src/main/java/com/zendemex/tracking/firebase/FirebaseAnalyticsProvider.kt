/*
 * Hands out the FirebaseAnalytics object for the application context it was given.
 */
package com.zendemex.tracking.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsProvider(private val applicationContext: Context) {
    fun instance(): FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
}
