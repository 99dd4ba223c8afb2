package com.zendemex.androidapp.appinitializer

import android.app.Application

import com.zendemex.salesforce.wrapper.SalesForceHelper

/**
 * An AppInitializer, that is responsible for initializing the [SalesForceHelper].
 * Expects a [StateTracker] as a parameter, to track initialization state of the library.
 */
internal class SalesForceInitializer(
    private val salesForceHelper: SalesForceHelper,
    private val configProvider: SalesForceConfigProvider,
    private val stateTracker: StateTracker,
    override val dependencies: List<AppInitializer>
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // The UI config is read from the provider at init time, not at construction time, so it
        // reflects the provider's state when init runs.
        salesForceHelper.init(configProvider.uiConfig)
        // Marks this initializer as done only after the helper's init call returns; a throw leaves
        // the state uninitialized.
        stateTracker.onInitialized()
    }
}
