/*
 * Triggers an event flush each time an observed lifecycle reaches ON_STOP, passing a null
 * parameter.
 */
package com.zendemex.salesforce.analytics.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zendemex.salesforce.analytics.SalesforceModule

class AppBackgroundListener : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stoppingApp() {
        Log.d("SalesforceAppBackground", "Lifecycle.Event.ON_STOP, triggering flush")
        // Needs SalesforceModule.flushTrackEventsUseCase assigned first, because reading an unset
        // lateinit property throws.
        SalesforceModule.flushTrackEventsUseCase(null).subscribe()
    }
}
