package com.zendemex.androidapp.appinitializer

import android.app.Application

import com.zendemex.i18n.StringProvider

/**
 * An AppInitializer, that is responsible for setting default [StringProvider] implementation.
 * Expects a [StateTracker] as a parameter, to track initialization state of the library.
 */
internal class StringProviderInitializer(
    private val stringProvider: StringProvider,
    override val dependencies: List<AppInitializer>,
    private val stateTracker: StateTracker
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // This sets a static default, so it affects every StringProvider user in the process;
        // calling init again replaces the earlier provider.
        StringProvider.setDefaultProvider(stringProvider)
        // Marks this initializer as done only after the default provider is set.
        stateTracker.onInitialized()
    }
}
