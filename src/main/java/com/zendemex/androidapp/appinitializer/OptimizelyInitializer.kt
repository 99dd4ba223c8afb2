package com.zendemex.androidapp.appinitializer

import android.app.Application

import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.libs.optimizely.OptimizelySdk

/**
 * An AppInitializer responsible for initializing [OptimizelySdk] and
 * saving the current app version to [CustomerAttributesRepository].
 * Expects a [StateTracker] as a parameter, to track initialization state of the library.
 */
internal class OptimizelyInitializer(
    private val optimizelySdk: OptimizelySdk,
    private val gtmOptimizelyTracker: GtmOptimizelyTracker,
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val stateTracker: StateTracker,
    override val dependencies: List<AppInitializer>
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // The app version is saved before the SDK starts, so it is already stored when init runs;
        // the value is a fixed string, not read from the build.
        customerAttributesRepository.saveAppVersion(appVersion = "21.46")
        // The tracker method is passed as a reference, so Optimizely events are forwarded through
        // gtmOptimizelyTracker for as long as the SDK holds the callback.
        optimizelySdk.init(application, gtmOptimizelyTracker::sendEventForActiveExperimentOrFeature)
        // Reached only if both calls above return normally.
        stateTracker.onInitialized()
    }
}
