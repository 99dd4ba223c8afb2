/*
 * Registers the network helper's callback at startup and needs no other initializer first.
 * InitAppConfigInitializer and SyncInitInitializer list it as a dependency, so it runs before
 * them.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.system.services.NetworkHelper

class NetworkHelperInitializer : HiltInitializer<Unit>() {

    lateinit var networkHelper: NetworkHelper

    override val dependencies: List<Class<out Initializer<*>>> = emptyList()

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        networkHelper.initNetworkCallback()
    }
}
