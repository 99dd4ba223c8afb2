/*
 * Passes the context to the Usercentrics client initializer at startup, after
 * InitAppConfigInitializer has finished its migration and configuration load. The client
 * initializer field comes from inject and must be set before initialize.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.usercentrics.api.UsercentricsClientInitializer

class UsercentricsInitializer : HiltInitializer<Unit>() {

    lateinit var usercentricsInitializer: UsercentricsClientInitializer

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        InitAppConfigInitializer::class.java
    )

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        usercentricsInitializer.initialize(context)
    }
}
