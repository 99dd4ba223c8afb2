/*
 * Gives out the FirebaseAnalytics instance for the application context passed at construction.
 */
package com.zendemex.tracking.firebase.events

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseAnalyticsProvider(private val applicationContext: Context) {

    fun instance(): FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
}
