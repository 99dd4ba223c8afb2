/*
 * Registers the app's analytics trackers with HFAnalytics and starts persisting a public id if
 * none is stored; it marks itself initialized without waiting for that persistence to finish.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.zendemex.androidapp.tracking.debugging.TrackingDebuggingHelper
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.tracking.AnalyticsTracker
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.facebook.FacebookTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker
import timber.log.Timber

class HFAnalyticsInitializer(
    private val adjustTracker: AdjustTracker,
    private val firebaseTracker: FirebaseTracker,
    private val trackingDebuggingHelper: TrackingDebuggingHelper,
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val optimizelyTracker: OptimizelyTracker,
    private val facebookTracker: FacebookTracker,
    override val dependencies: List<AppInitializer>,
    private val stateTracker: StateTracker
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // The subscription is fire-and-forget: its success value is ignored and errors are only
        // logged, so a failure here never stops tracker registration.
        customerAttributesRepository
            .persistPublicIdIfEmpty()
            .subscribe({}, { Timber.e(it) })

        // clearExistingTrackers = false keeps any trackers registered before this call; the four
        // trackers are passed in the order added, through the spread of the typed array.
        HFAnalytics.register(
            clearExistingTrackers = false,
            trackingDebugHelper = trackingDebuggingHelper,
            trackers = *mutableListOf<AnalyticsTracker>().apply {
                add(adjustTracker)
                add(firebaseTracker)
                add(optimizelyTracker)
                add(facebookTracker)
            }.toTypedArray()
        )
        onInitialized()
    }
}
