/*
 * Runs the configuration use case synchronously, blocking the init thread until it completes;
 * ignoreElement drops its value, and an error rethrown by blockingAwait skips onInitialized.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.zendemex.domain.init.InitConfigurationsUseCase

class InitAppConfigInitializer(
    private val initConfigurationsUseCase: InitConfigurationsUseCase,
    private val stateTracker: StateTracker,
    override val dependencies: List<AppInitializer>
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        initConfigurationsUseCase.build(Unit).ignoreElement().blockingAwait()
        onInitialized()
    }
}
