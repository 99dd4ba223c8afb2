package com.zendemex.androidapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zendemex.storage.SharedPrefsHelper

/**
 * Tracks the app being opened (first activity started) and closed (last activity stopped).
 */
class HfLifecycleCallbacks(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val hfLifecycleTrackingHelper: HfLifecycleTrackingHelper
) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities == 0) {
            hfLifecycleTrackingHelper.trackOpenAppEvent()
        }
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivities = (startedActivities - 1).coerceAtLeast(0)
        if (startedActivities == 0) {
            hfLifecycleTrackingHelper.trackCloseAppEvent()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Receives the activity lifecycle events of a feature that reacts to the current activity.
     */
    interface LifecycleInterceptor {
        fun interceptActivityCreated(activity: Activity, savedInstanceState: Bundle?)
        fun interceptActivityStarted(activity: Activity)
        fun interceptActivityResumed(activity: Activity)
        fun interceptActivityPaused(activity: Activity)
        fun interceptActivityStopped(activity: Activity)
        fun interceptActivitySaveInstanceState(activity: Activity, outState: Bundle?)
        fun interceptActivityDestroyed(activity: Activity)
    }
}
