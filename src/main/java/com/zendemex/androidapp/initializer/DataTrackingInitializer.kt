/*
 * Reapplies the stored data-tracking setting at startup: initialize reads isDataTrackingEnabled
 * from the manager and passes that value straight back to toggleTracking. Firebase and HFAnalytics
 * initializers are dependencies, so the analytics trackers are registered before this toggle runs.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.tracking.datatracking.DataTrackingManager

class DataTrackingInitializer : HiltInitializer<Unit>() {

    lateinit var dataTrackingManager: DataTrackingManager

    override fun initialize(context: Context) {
        val isEnabled = dataTrackingManager.isDataTrackingEnabled
        dataTrackingManager.toggleTracking(isEnabled)
    }

    override fun inject(initializersEntryPoint: InitializersEntryPoint) {
        initializersEntryPoint.inject(this)
    }

    override val dependencies: List<Class<out Initializer<*>>> =
        listOf(
            FirebaseInitializer::class.java,
            HFAnalyticsInitializer::class.java,
        )
}
