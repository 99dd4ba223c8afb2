/*
 * Implements both the analytics event interceptor and the activity lifecycle interceptor with
 * empty bodies. Registering it with either hook leaves tracked events and activity callbacks
 * untouched.
 */
package com.zendemex.androidapp.tracking.debugging

import android.app.Activity
import android.os.Bundle
import com.zendemex.androidapp.HfLifecycleCallbacks
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.TrackingInterceptor

class TrackingDebuggingHelper : TrackingInterceptor, HfLifecycleCallbacks.LifecycleInterceptor {

    override fun interceptActivityStarted(activity: Activity) {
        // nothing here.
    }

    override fun interceptActivityResumed(activity: Activity) {
        // nothing here.
    }

    override fun interceptActivityPaused(activity: Activity) {
        // nothing here.
    }

    override fun interceptActivityStopped(activity: Activity) {
        // nothing here.
    }

    override fun interceptActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // nothing here.
    }

    override fun interceptActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        // nothing here.
    }

    override fun interceptActivityDestroyed(activity: Activity) {
        // nothing here.
    }

    /**
     * Called with an event and a tracker name. Nothing is recorded, changed or dropped here.
     */
    override fun intercept(event: AnalyticsEvent, trackerName: String) {
        // nothing here.
    }

}
