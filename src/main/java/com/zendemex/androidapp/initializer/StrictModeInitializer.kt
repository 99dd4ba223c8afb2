/*
 * Applies StrictMode thread and VM policies at startup when the build configuration enables it,
 * after Timber is planted. The policy provider builds each policy and the policy manager applies
 * it, and all three fields come from inject.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.legacy.util.strictmode.StrictModePolicyManager
import com.zendemex.features.legacy.util.strictmode.StrictModePolicyProvider

class StrictModeInitializer : HiltInitializer<Unit>() {

    lateinit var buildConfigProvider: BuildConfigProvider
    lateinit var strictModePolicyManager: StrictModePolicyManager
    lateinit var strictModePolicyProvider: StrictModePolicyProvider

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        TimberInitializer::class.java
    )

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        // When isStrictModeEnabled is false, nothing is set, so any StrictMode policies already in
        // place stay as they are.
        if (buildConfigProvider.isStrictModeEnabled) {
            strictModePolicyManager.setThreadPolicy(strictModePolicyProvider.provideThreadPolicy())
            strictModePolicyManager.setVmPolicy(strictModePolicyProvider.provideVmPolicy())
        }
    }
}
