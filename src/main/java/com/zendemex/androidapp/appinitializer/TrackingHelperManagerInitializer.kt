/*
 * Adapts TrackingHelperManager to the AppInitializer contract: init calls the manager's
 * parameterless init without passing the Application on.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.zendemex.androidapp.tracking.TrackingHelperManager

class TrackingHelperManagerInitializer(
    private val trackingHelperManager: TrackingHelperManager
) : AppInitializer {

    override fun init(application: Application) {
        trackingHelperManager.init()
    }
}
