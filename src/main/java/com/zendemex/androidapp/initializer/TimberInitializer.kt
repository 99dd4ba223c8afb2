/*
 * Plants each injected Timber tree at startup with no dependencies, so initializers that list it
 * have logging in place first.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import timber.log.Timber

class TimberInitializer : HiltInitializer<Unit>() {

    lateinit var timberTrees: Array<Timber.Tree>

    override val dependencies: List<Class<out Initializer<*>>> = emptyList()

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        // The spread passes the array's elements as varargs, so an empty array plants nothing.
        Timber.plant(*timberTrees)
    }
}
