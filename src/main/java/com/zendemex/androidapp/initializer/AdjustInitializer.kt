/*
 * Hands the Adjust wrapper a token and a debug flag during Jetpack App Startup. The app-config
 * initializer and the dependency-graph initializer run first, and inject fills the lateinit fields
 * before initialize reads them.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.features.legacy.util.Crypter
import com.zendemex.tracking.adjust.AdjustWrapper

class AdjustInitializer : HiltInitializer<Unit>() {

    @JvmField
    var isDebug: Boolean = false

    lateinit var applicationToken: String

    lateinit var adjustWrapper: AdjustWrapper

    lateinit var crypter: Crypter

    override fun initialize(context: Context) {
        // The stored applicationToken is not passed on as it is: crypter.getKey turns it into the
        // token that the wrapper receives.
        val token = crypter.getKey(context, applicationToken)
        adjustWrapper.initialize(context, token, isDebug)
    }

    override fun inject(initializersEntryPoint: InitializersEntryPoint) {
        initializersEntryPoint.inject(this)
    }

    override val dependencies: List<Class<out Initializer<*>>> =
        listOf(InitAppConfigInitializer::class.java)
}
