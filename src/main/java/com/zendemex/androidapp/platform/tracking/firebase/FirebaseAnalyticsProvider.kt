/*
 * Supplies the FirebaseAnalytics instance for the application context; each call goes through
 * FirebaseAnalytics.getInstance.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsProvider(private val applicationContext: Context) {

    fun instance(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(applicationContext)
    }

}
