package com.zendemex.androidapp.appinitializer

import android.app.Application

import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * An AppInitializer, that is responsible for initializing the [AndroidThreeTen] lib.
 * Expects a [StateTracker] as a parameter, to track initialization state of the library.
 */
internal class ThreeTenAbpInitializer(
    override val dependencies: List<AppInitializer> = emptyList(),
    private val stateTracker: StateTracker
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // The Application is passed in, so the library is set up with the app context rather than
        // a shorter-lived one.
        AndroidThreeTen.init(application)
        // Marks this initializer as done only after AndroidThreeTen.init returns.
        stateTracker.onInitialized()
    }
}
