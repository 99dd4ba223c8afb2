package com.zendemex.androidapp.appinitializer

import android.app.Application

import com.zendemex.system.services.NetworkHelper

/**
 * An AppInitializer, that is responsible for initializing the [NetworkHelper].
 * Expects a [StateTracker] as a parameter, to track initialization state of the library.
 */
internal class NetworkHelperInitializer(
    private val networkHelper: NetworkHelper,
    private val stateTracker: StateTracker,
    override val dependencies: List<AppInitializer> = emptyList()
) : AppInitializer, StateTracker by stateTracker {

    /**
     * Marks this initializer as done only after the network callback is registered; if
     * registration throws, onInitialized is never reached and the state stays uninitialized.
     */
    override fun init(application: Application) {
        networkHelper.initNetworkCallback()
        stateTracker.onInitialized()
    }
}
