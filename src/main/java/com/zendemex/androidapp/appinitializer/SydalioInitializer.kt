package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.sydalio.android.Sydalio

class SydalioInitializer(
    override val dependencies: List<AppInitializer>,
    private val stateTracker: StateTracker
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // Sydalio starts only after its listed dependencies are initialized.
        Sydalio.init(application)
        onInitialized()
    }
}
