/*
 * Calls InitializersEntryPoint.provide at startup. HiltInitializer appends this class to each
 * subclass's dependencies, and this class has no dependencies of its own.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint

class DependencyGraphInitializer : DefaultInitializer<Unit>() {

    override fun initialize(context: Context) {
        InitializersEntryPoint.provide(context)
    }

    override val dependencies: List<Class<out Initializer<*>>> = listOf()
}
