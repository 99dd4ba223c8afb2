/*
 * Initializes the image loader with the application, then marks itself done; the empty default
 * dependency list makes it eligible in the manager's first pass.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.zendemex.androidapp.image.loader.ImageLoaderInitializer

class AppImageLoaderInitializer(
    private val imageLoaderInitializer: ImageLoaderInitializer,
    private val stateTracker: StateTracker,
    override val dependencies: List<AppInitializer> = listOf()
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        imageLoaderInitializer.init(application)
        onInitialized()
    }
}
