package com.zendemex.androidapp.appinitializer

import android.app.Application
import android.os.StrictMode

/**
 * An AppInitializer, that turns on [StrictMode] for the main thread and the VM, logging every
 * violation. Expects a [StateTracker] as a parameter, to track initialization state.
 */
internal class StrictModeInitializer(
    override val dependencies: List<AppInitializer> = emptyList(),
    private val stateTracker: StateTracker
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
        stateTracker.onInitialized()
    }
}
