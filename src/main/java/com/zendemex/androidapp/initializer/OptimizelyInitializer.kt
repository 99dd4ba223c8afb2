/*
 * Saves the app version to customer attributes and then initializes the Optimizely SDK with the
 * injected allocation interceptors, after InitAppConfigInitializer has finished. All four fields
 * come from inject and must be set before initialize.
 */
package com.zendemex.androidapp.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor
import com.zendemex.libs.optimizely.OptimizelySdk

class OptimizelyInitializer : HiltInitializer<Unit>() {

    lateinit var optimizelySdk: OptimizelySdk
    lateinit var customerAttributesRepository: CustomerAttributesRepository
    lateinit var versionName: String
    /**
     * JvmSuppressWildcards keeps the Java type as a plain Set of interceptors, so it matches the
     * injected set's type.
     */
    lateinit var optimizelyInterceptors: Set<@JvmSuppressWildcards ExperimentsAllocationInterceptor>

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        InitAppConfigInitializer::class.java
    )

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        // The SDK needs an Application; if the context is not one, the method returns without
        // saving the version or initializing the SDK.
        val application = context as? Application ?: return

        // The version is stored before SDK init, so it is already saved when init runs.
        customerAttributesRepository.saveAppVersion(appVersion = versionName)

        optimizelySdk.init(
            application = application,
            trackers = optimizelyInterceptors
        )
    }
}
