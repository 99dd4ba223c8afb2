/*
 * Calls initialize on the injected ExperimentationProvider during App Startup. It depends on the
 * app-config initializer, and HFAnalyticsInitializer lists this class as a dependency, so the
 * provider starts before the analytics trackers are registered.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.experimentation.api.provider.ExperimentationProvider

class ExperimentationInitializer : HiltInitializer<Unit>() {

    lateinit var experimentationProvider: ExperimentationProvider

    override fun initialize(context: Context) {
        experimentationProvider.initialize()
    }

    override fun inject(initializersEntryPoint: InitializersEntryPoint) {
        initializersEntryPoint.inject(this)
    }

    override val dependencies: List<Class<out Initializer<*>>> =
        listOf(InitAppConfigInitializer::class.java)
}
