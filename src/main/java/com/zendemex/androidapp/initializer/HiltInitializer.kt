/*
 * Base for App Startup initializers that need injected members. create gets the entry point, calls
 * inject so the lateinit fields are set, and only then calls initialize. Subclasses must not read
 * injected fields before initialize runs.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint

abstract class HiltInitializer<T : Any> : Initializer<T> {

    abstract fun initialize(context: Context): T

    abstract fun inject(initializersEntryPoint: InitializersEntryPoint): Unit

    override fun create(context: Context): T {
        val appComponent = InitializersEntryPoint.provide(context)
        inject(appComponent)
        return initialize(context)
    }

    abstract val dependencies: List<Class<out Initializer<*>>>

    // The dependency graph must be ready before members can be injected.
    override fun dependencies(): MutableList<Class<out Initializer<*>>> =
        (dependencies + DependencyGraphInitializer::class.java).toMutableList()
}
