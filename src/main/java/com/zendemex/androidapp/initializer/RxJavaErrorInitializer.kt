/*
 * Installs the injected handler as RxJava's global error handler at startup, after Timber is set
 * up. RxJavaPlugins sends errors that cannot reach a subscriber to this handler, and
 * setErrorHandler replaces any handler set before.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.features.legacy.util.RxJavaErrorHandler
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class RxJavaErrorInitializer : HiltInitializer<Unit>() {

    lateinit var rxJavaErrorHandler: RxJavaErrorHandler

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        TimberInitializer::class.java
    )

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        RxJavaPlugins.setErrorHandler(rxJavaErrorHandler)
    }
}
