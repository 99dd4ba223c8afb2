/*
 * Registers the injected activity lifecycle callbacks when the startup library runs this
 * initializer, which happens only after HFAnalyticsInitializer.
 */
package com.zendemex.androidapp.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.HfLifecycleCallbacks
import com.zendemex.androidapp.di.modules.InitializersEntryPoint

/**
 * Registers the app's activity lifecycle callbacks; needs an Application context.
 */
class LifecycleCallbacksInitializer : HiltInitializer<Unit>() {

    /**
     * Must be set through inject before initialize runs; reading it earlier throws.
     */
    lateinit var hfLifecycleCallbacks: HfLifecycleCallbacks

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        HFAnalyticsInitializer::class.java
    )

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        // When the application context is not an Application, the method returns here and nothing
        // is registered.
        val application = context.applicationContext as? Application ?: return
        application.registerActivityLifecycleCallbacks(hfLifecycleCallbacks)
    }
}
