/*
 * Initializes the Forter SDK wrapper and then reports the app as active. This runs after the
 * Timber initializer and the dependency-graph initializer.
 */
package com.zendemex.androidapp.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.forter.ForterSdk

class ForterInitializer : HiltInitializer<Unit>() {

    lateinit var forterSdk: ForterSdk

    override fun initialize(context: Context) {
        // If the context is not an Application, the method returns early, and neither initialize
        // nor trackAppIsActive is called.
        val app = context as? Application ?: return
        forterSdk.initialize(app)
        forterSdk.trackAppIsActive()
    }

    override fun inject(initializersEntryPoint: InitializersEntryPoint) {
        initializersEntryPoint.inject(this)
    }

    override val dependencies: List<Class<out Initializer<*>>> =
        listOf(TimberInitializer::class.java)
}
