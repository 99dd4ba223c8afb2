/*
 * Reapplies the stored tracking choice at startup by reading whether data tracking is enabled and
 * passing that same flag to toggleTracking, then marks itself initialized.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.zendemex.androidapp.tracking.DataTrackingManager

class DataTrackingInitializer(
    private val dataTrackingManager: DataTrackingManager,
    override val dependencies: List<AppInitializer>,
    private val stateTracker: StateTracker
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        val isDataTrackingEnabled = dataTrackingManager.isDataTrackingEnabled()
        dataTrackingManager.toggleTracking(isDataTrackingEnabled)
        onInitialized()
    }
}
