package com.zendemex.androidapp.appinitializer

import android.app.Application

import timber.log.Timber

/**
 * An AppInitializer, that is responsible for configuring the [Timber] lib and planting trees
 * into the log "forest". The app can choose on its own whatever Tree implementations it wishes to plant.
 * Expects a [StateTracker] as a parameter, to track initialization state of the library.
 */
internal class TimberInitializer(
    private val timberTrees: Array<Timber.Tree>,
    private val stateTracker: StateTracker,
    override val dependencies: List<AppInitializer> = emptyList(),
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // All trees are planted in one call; an empty array plants nothing, but the initializer is
        // still marked as done.
        Timber.plant(*timberTrees)
        // Marks this initializer as done even when no tree was planted.
        stateTracker.onInitialized()
    }
}
