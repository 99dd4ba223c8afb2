/*
 * Dagger module that builds platform helpers: a performance tracer, a network helper that wraps
 * the base one, and an endpoint helper made from stored preferences and the build flavor. The
 * Boolean it provides comes from that endpoint helper, so its value depends on what
 * provideEndpointHelper returns.
 */
package com.zendemex.androidapp.platform.di

import com.google.firebase.perf.FirebasePerformance
import com.zendemex.androidapp.platform.Tracer
import com.zendemex.androidapp.platform.model.AppBuildConfiguration
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.androidapp.platform.util.endpoint.EndpointHelper
import com.zendemex.androidapp.platform.util.network.BaseNetworkHelper
import com.zendemex.androidapp.platform.util.network.DefaultNetworkHelper
import com.zendemex.androidapp.platform.util.network.NetworkHelper
import com.zendemex.storage.SharedPrefsHelper
import dagger.Module
import dagger.Provides

@Module
open class UtilModule {

    @Provides
    fun provideTracer() = Tracer(FirebasePerformance.getInstance())

    @Provides
    fun provideNetworkHelper(baseNetworkHelper: BaseNetworkHelper): NetworkHelper =
        DefaultNetworkHelper(baseNetworkHelper)

    /**
     * Being open lets a subclass module return another endpoint helper, and the provided
     * production flag then follows that helper.
     */
    @Provides
    open fun provideEndpointHelper(
        sharedPrefsHelper: SharedPrefsHelper,
        appBuildConfigurations: AppBuildConfiguration
    ): BaseEndpointHelper =
        EndpointHelper(sharedPrefsHelper, appBuildConfigurations.buildFlavor)

    @Provides
    fun provideProductionBuildFlag(endpointHelper: BaseEndpointHelper): Boolean {
        return endpointHelper.isProductionBuild()
    }
}
