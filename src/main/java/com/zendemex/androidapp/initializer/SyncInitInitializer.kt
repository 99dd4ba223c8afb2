package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer

class SyncInitInitializer : DefaultInitializer<Unit>() {

    /**
     * Order in this list does not force an order of initialisation. Each entry runs at most once,
     * after its own dependencies.
     */
    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        SydalioInitializer::class.java,
        ForterInitializer::class.java,
        InitAppConfigInitializer::class.java,
        NetworkHelperInitializer::class.java,
        ThreeTenAbpInitializer::class.java
    )

    /**
     * Runs only after every listed initializer has finished.
     */
    override fun initialize(context: Context) {
        // Nothing to do here; this initializer only pulls in its dependencies.
    }
}
